/*
 * Groups the field settings applied when a form is initialized: one PrevSetting, a plain
 * SaveSetting, six more SaveSetting slots named agree, reject, oppose, addSign, roam and consult,
 * and the parentDefKey attribute. The empty propOrder makes JAXB map the elements to an unordered
 * xs:all group, so they may appear in any order. Both nested classes wrap a FieldSetting list that
 * is created on first use.
 */
package com.branovik.bpm.defxml.entity.ext;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 表单初始化配置。
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "initItem", propOrder = {

})
public class InitItem {

	// The six fields below reuse SaveSetting as well, so any change to that class affects all
	// seven of these slots at once.
	protected PrevSetting prevSetting;
	protected SaveSetting saveSetting;
	
	protected SaveSetting agreeSetting;
	protected SaveSetting rejectSetting;
	protected SaveSetting opposeSetting;
	protected SaveSetting addSignSetting;
	protected SaveSetting roamSetting;
	protected SaveSetting consultSetting;

    // This is the only attribute here; with field access, every other unannotated field is written
    // as a child element named after the field.
    @XmlAttribute
    protected String parentDefKey;

    public PrevSetting getPrevSetting() {
        return prevSetting;
    }

    /**
     * Sets the value of the prevSetting property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrevSetting }
     *     
     */
    public void setPrevSetting(PrevSetting value) {
        this.prevSetting = value;
    }

    public SaveSetting getSaveSetting() {
        return saveSetting;
    }

    /**
     * Sets the value of the saveSetting property.
     * 
     * @param value
     *     allowed object is
     *     {@link SaveSetting }
     *     
     */
    public void setSaveSetting(SaveSetting value) {
        this.saveSetting = value;
    }

    /**
     * Gets the value of the parentDefKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentDefKey() {
        return parentDefKey;
    }

    /**
     * Sets the value of the parentDefKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentDefKey(String value) {
        this.parentDefKey = value;
    }
    
    public SaveSetting getAgreeSetting() {
		return agreeSetting;
	}

	public void setAgreeSetting(SaveSetting agreeSetting) {
		this.agreeSetting = agreeSetting;
	}
	
	public SaveSetting getRejectSetting() {
		return rejectSetting;
	}

	public void setRejectSetting(SaveSetting rejectSetting) {
		this.rejectSetting = rejectSetting;
	}

	public SaveSetting getOpposeSetting() {
		return opposeSetting;
	}

	public void setOpposeSetting(SaveSetting opposeSetting) {
		this.opposeSetting = opposeSetting;
	}

	public SaveSetting getAddSignSetting() {
		return addSignSetting;
	}

	public void setAddSignSetting(SaveSetting addSignSetting) {
		this.addSignSetting = addSignSetting;
	}

	public SaveSetting getRoamSetting() {
		return roamSetting;
	}

	public void setRoamSetting(SaveSetting roamSetting) {
		this.roamSetting = roamSetting;
	}

	public SaveSetting getConsultSetting() {
		return consultSetting;
	}

	public void setConsultSetting(SaveSetting consultSetting) {
		this.consultSetting = consultSetting;
	}



    /**
     * 前置初始化配置。
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "fieldSetting"
    })
    public static class PrevSetting {

        // When the element is absent the field stays null until getFieldSetting replaces it with
        // an empty list, which is then returned on every later call.
        @XmlElement(required = true)
        protected List<FieldSetting> fieldSetting;

        public List<FieldSetting> getFieldSetting() {
            if (fieldSetting == null) {
            	fieldSetting = new ArrayList<FieldSetting>();
            }
            return this.fieldSetting;
        }
    }
    /**
     * 保存初始化配置。
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "fieldSetting"
    })
    public static class SaveSetting {

        // Follows the same pattern as PrevSetting; neither class has a setter, so entries are
        // added through the list returned by the getter.
        @XmlElement(required = true)
        protected List<FieldSetting> fieldSetting;

        public List<FieldSetting> getFieldSetting() {
            if (fieldSetting == null) {
            	fieldSetting = new ArrayList<FieldSetting>();
            }
            return this.fieldSetting;
        }
    }
  

}
