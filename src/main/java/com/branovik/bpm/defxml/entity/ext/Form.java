package com.branovik.bpm.defxml.entity.ext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 节点表单配置。
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "form")
@XmlSeeAlso({
    // Listing the subclasses lets the JAXB context know them, so a Form slot can hold a FormExt or
    // MobileForm through xsi:type.
    FormExt.class,
    MobileForm.class
})
public class Form {

	@XmlAttribute
	protected String parentFlowKey;
	
    // required affects only schema generation. Unmarshalling does not reject a missing attribute,
    // so the getters can return null.
    @XmlAttribute(required = true)
    protected String name;
    
    // The type attribute is bound to the FormCategory enum, so its XML text is read through that
    // enum's mapping.
    @XmlAttribute(required = true)
    protected FormCategory type;
    
    @XmlAttribute(required = true)
    protected String formValue;
    
    // This attribute is optional and stays null when absent.
    @XmlAttribute(required = false)
   	protected String formExtraConf;
    
    @XmlAttribute(required = false)
   	protected String helpFile;

    public String getParentFlowKey() {
        return parentFlowKey;
    }

    /**
     * Sets the value of the parentFlowKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentFlowKey(String value) {
        this.parentFlowKey = value;
    }
    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link FormCategory }
     *     
     */
    public FormCategory getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link FormCategory }
     *     
     */
    public void setType(FormCategory value) {
        this.type = value;
    }

    /**
     * Gets the value of the formValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormValue() {
        return formValue;
    }

    /**
     * Sets the value of the formValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormValue(String value) {
        this.formValue = value;
    }

	public String getFormExtraConf() {
		return formExtraConf;
	}

	public void setFormExtraConf(String formExtraConf) {
		this.formExtraConf = formExtraConf;
	}

	public String getHelpFile() {
		return helpFile;
	}

	public void setHelpFile(String helpFile) {
		this.helpFile = helpFile;
	}
}
