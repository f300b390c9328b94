/**
 * Puts this package's JAXB types in the Activiti namespace, with qualified local elements.
 */
@XmlSchema(namespace = "http://activiti.org/bpmn", elementFormDefault = XmlNsForm.QUALIFIED)
package com.branovik.bpm.defxml.entity.activiti;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
