package com.branovik.bpm.defxml.entity.ext;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for buttons complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="buttons">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="button" type="buttonDef" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buttons", propOrder = { "button" })
public class Buttons {

	// Stays null until first read; an empty buttons element and a missing one both give an empty
	// list through getButton.
	protected List<ButtonDef> button;

	/**
	 * Gets the value of the button property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the button property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getButton().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ButtonDef }
	 * 
	 * 
	 */
	public List<ButtonDef> getButton() {
		// Created lazily so that callers always receive a non-null list that they can modify in
		// place.
		if (button == null) {
			button = new ArrayList<ButtonDef>();
		}
		// Returns the live list, so adding to it or removing from it changes what is marshalled.
		return this.button;
	}

}
