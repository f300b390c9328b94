/*
 * Pairs one restricted-field value, written as the required setting child element, with an
 * optional description attribute. JAXB fills both fields directly through field access. InitItem's
 * PrevSetting and SaveSetting each hold lists of these.
 */
package com.branovik.bpm.defxml.entity.ext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 默认受限的字段设置。
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fieldSetting", propOrder = {"setting"})
public class FieldSetting
{

    /**
     * 默认受限的字段。
     */
    @XmlElement(required = true)
    protected String setting;
    /**
     * 描述。
     */
    @XmlAttribute
    protected String description;

    public String getSetting() {
        return this.setting;
    }
    public void setSetting(String value) {
        this.setting = value;
    }

    public String getDescription() {
        return this.description;
    }
    public void setDescription(String value) {
        this.description = value;
    }

}
