package com.branovik.bpm.defxml.entity.ext;

import com.branovik.bpm.defxml.entity.Definitions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for tDefinitions complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="tDefinitions">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="extProcess" type="extProcess" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tDefinitions", propOrder = {"extProcess" })
public class ExtDefinitions extends Definitions {
	
	// Appended after all inherited Definitions content, because propOrder here covers only this
	// subclass's own fields.
	protected ExtProcess extProcess;
	
	public ExtProcess getExtProcess() {
		return extProcess;
	}
	
	// Passing null drops the extProcess element from marshalled output, since the element is
	// optional.
	public void setExtProcess(ExtProcess value) {
		this.extProcess = value;
	}

}
