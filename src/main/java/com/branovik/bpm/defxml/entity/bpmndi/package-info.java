/**
 * Binds this package's JAXB types to the BPMN diagram-interchange namespace, with qualified local
 * elements.
 */
@XmlSchema(namespace = "http://www.omg.org/spec/BPMN/20100524/DI", elementFormDefault = XmlNsForm.QUALIFIED)
package com.branovik.bpm.defxml.entity.bpmndi;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
