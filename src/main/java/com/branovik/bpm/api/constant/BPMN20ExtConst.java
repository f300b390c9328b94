/*
 * Holds an extension namespace URI and the qualified XML name "order" within it.
 */
package com.branovik.bpm.api.constant;

import javax.xml.namespace.QName;

public interface BPMN20ExtConst
{
	String NAMESPACE_BPMN20_EXT = "http://www.bpm-vendor.example/BPMN20EXT";
	
	QName _ORDER_QNAME = new QName(NAMESPACE_BPMN20_EXT, "order");
}
