/*
 * Wraps the repeated initItem elements of a form initialization block. getInitItem creates the
 * list on first access, so callers never get null and add items through the returned list.
 */
package com.branovik.bpm.defxml.entity.ext;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 表单初始化配置。
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formInitSetting", propOrder = {
    "initItem"
})
public class FormInitSetting {

    protected List<InitItem> initItem;

    public List<InitItem> getInitItem() {
        if (initItem == null) {
        	initItem = new ArrayList<InitItem>();
        }
        return this.initItem;
    }

}
