/*
 * Wraps BpmCallLog records for JAXB so a list of them marshals as one BpmCallLogXmlList root
 * holding a BpmCallLogXml element per record, each with a single bpmCallLog child; callers build
 * the list through addOperateLog.
 */
package com.branovik.bpm.defxml;

import com.branovik.bpm.persistence.model.BpmCallLog;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "BpmCallLogXmlList")
@XmlAccessorType(XmlAccessType.FIELD)
public class BpmCallLogXmlList {
	@XmlElements({ @XmlElement(name = "BpmCallLogXml", type = BpmCallLogXml.class) })
	private List<BpmCallLogXml> bpmCallLogXml = new ArrayList<BpmCallLogXml>();

	/**
	 * Wraps the record in a new holder and appends it in call order; duplicates are kept, and a
	 * null record still adds a holder with an empty bpmCallLog.
	 */
	public void addOperateLog(BpmCallLog cl) {
		BpmCallLogXml bpmCallLogXml = new BpmCallLogXml();
		bpmCallLogXml.setBpmCallLog(cl);
		this.bpmCallLogXml.add(bpmCallLogXml);
	}

	public List<BpmCallLogXml> getBpmCallLogXml() {
		return bpmCallLogXml;
	}

	/**
	 * Replaces the backing list outright; passing null makes later addOperateLog calls throw
	 * NullPointerException.
	 */
	public void setBpmCallLogXml(List<BpmCallLogXml> bpmCallLogXml) {
		this.bpmCallLogXml = bpmCallLogXml;
	}

	@XmlRootElement(name = "BpmCallLogXml")
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class BpmCallLogXml {
		@XmlElement(name = "bpmCallLog", type = BpmCallLog.class)
		private BpmCallLog bpmCallLog;

		public BpmCallLog getBpmCallLog() {
			return bpmCallLog;
		}

		public void setBpmCallLog(BpmCallLog bpmCallLog) {
			this.bpmCallLog = bpmCallLog;
		}
	}
}
