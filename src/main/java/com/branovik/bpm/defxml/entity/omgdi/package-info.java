/**
 * Sets this package's JAXB namespace and requires local elements to be written
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.omg.org/spec/DD/20100524/DI", elementFormDefault = XmlNsForm.QUALIFIED)
package com.branovik.bpm.defxml.entity.omgdi;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
