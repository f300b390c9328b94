/*
 * JAXB root element bpmReportXml that pairs one report, under bpmReport, with its activity entries
 * listed inside a bpmReportActs wrapper as bpmReportAct elements. Field access means JAXB reads
 * and writes the private fields directly.
 */
package com.branovik.bpm.persistence.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "bpmReportXml")
@XmlAccessorType(XmlAccessType.FIELD)
public class BpmReportXml {

	public BpmReportXml() {
	}

	@XmlElement(name = "bpmReport", type = BpmReportList.class)
	private BpmReportList bpmReport;

	/**
	 * Starts as an empty list, so an instance with no activities still marshals an empty
	 * bpmReportActs wrapper; passing null to the setter replaces the list, and then no wrapper is
	 * written.
	 */
	@XmlElementWrapper(name = "bpmReportActs")
	@XmlElement(name = "bpmReportAct", type = BpmReportAct.class)
	private List<BpmReportAct> bpmReportActList = new ArrayList<BpmReportAct>();

	public BpmReportList getBpmReport() {
		return bpmReport;
	}

	public void setBpmReport(BpmReportList bpmReport) {
		this.bpmReport = bpmReport;
	}

	public List<BpmReportAct> getBpmReportActList() {
		return bpmReportActList;
	}

	public void setBpmReportActList(List<BpmReportAct> bpmReportActList) {
		this.bpmReportActList = bpmReportActList;
	}
	
}
