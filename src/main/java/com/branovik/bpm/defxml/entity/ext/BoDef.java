package com.branovik.bpm.defxml.entity.ext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for boDef complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="boDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="isRequired" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="parentDefKey" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "boDef")
public class BoDef {

	/**
	 * Key and name are marked required, yet nothing here enforces it once the object is built in
	 * code.
	 */
	@XmlAttribute(required = true)
	protected String key;
	@XmlAttribute(required = true)
	protected String name;
	/**
	 * A wrapper type so that an absent attribute can be told apart from an explicit false.
	 */
	@XmlAttribute
	protected Boolean isRequired;

	@XmlAttribute
	protected String parentDefKey;

	/**
	 * Gets the value of the key property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Sets the value of the key property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setKey(String value) {
		this.key = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the isRequired property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public boolean isIsRequired() {
		// An absent isRequired attribute reads as true, matching the schema default; only an
		// explicit false yields false.
		if (isRequired == null) {
			return true;
		} else {
			return isRequired;
		}
	}

	/**
	 * Sets the value of the isRequired property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setIsRequired(Boolean value) {
		// Passing null restores the default, so isIsRequired will report true again.
		this.isRequired = value;
	}

	public String getParentDefKey() {
		return parentDefKey;
	}

	public void setParentDefKey(String parentDefKey) {
		this.parentDefKey = parentDefKey;
	}

}
