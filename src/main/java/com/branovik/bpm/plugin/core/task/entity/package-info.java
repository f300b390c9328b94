/**
 * Puts every JAXB type in this package into one XML namespace and makes local element names
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.flow-vendor.example/bpm/plugin/taskAction", elementFormDefault = XmlNsForm.QUALIFIED)
package com.branovik.bpm.plugin.core.task.entity;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
