/**
 * Puts every JAXB-bound type in this package into one namespace, with qualified element names.
 */
@XmlSchema(namespace = "http://www.vendor.example/bpm/plugins/execution/restFuls", elementFormDefault = XmlNsForm.QUALIFIED)
package com.branovik.bpm.plugin.task.restful.entity;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
