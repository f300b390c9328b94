/**
 * Sets the XML namespace that JAXB uses for the types and elements declared in this package.
 */
@XmlSchema(namespace = "http://www.omg.org/spec/DD/20100524/DC")
package com.branovik.bpm.defxml.entity.omgdc;

import javax.xml.bind.annotation.XmlSchema;
