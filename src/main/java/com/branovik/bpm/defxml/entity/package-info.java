/**
 * Sets the default XML namespace for this package's JAXB mappings and namespace-qualifies local
 * elements.
 */
@XmlSchema(namespace = "http://www.omg.org/spec/BPMN/20100524/MODEL", elementFormDefault = XmlNsForm.QUALIFIED)
package com.branovik.bpm.defxml.entity;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
