/*
 * JAXB root element bpmReportXmlList that holds several bpmReportXml documents as repeated
 * bpmReportXml children, with no wrapper element around them; addBpmReportXml appends one at a
 * time.
 */
package com.branovik.bpm.persistence.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "bpmReportXmlList")
@XmlAccessorType(XmlAccessType.FIELD)
public class BpmReportXmlList {

	public BpmReportXmlList() {
	}

	@XmlElement(name = "bpmReportXml", type = BpmReportXml.class)
	private List<BpmReportXml> bpmReportXmlList = new ArrayList<BpmReportXml>();

	public List<BpmReportXml> getBpmReportXmlList() {
		return bpmReportXmlList;
	}

	public void setBpmReportXmlList(List<BpmReportXml> bpmReportXmlList) {
		this.bpmReportXmlList = bpmReportXmlList;
	}

	/**
	 * Appends to whatever list is current, so after setBpmReportXmlList(null) this throws
	 * NullPointerException.
	 */
	public void addBpmReportXml(BpmReportXml bpmReportXml) {
		bpmReportXmlList.add(bpmReportXml);
	}

}
