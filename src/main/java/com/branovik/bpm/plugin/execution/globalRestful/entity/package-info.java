/**
 * Binds every type in this package to one XML namespace and makes local element names
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.flow-vendor.example/bpm/plugins/execution/globalRestFuls", elementFormDefault = XmlNsForm.QUALIFIED)
package com.branovik.bpm.plugin.execution.globalRestful.entity;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
