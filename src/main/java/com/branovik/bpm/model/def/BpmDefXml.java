/*
 * Bundles one process definition with its node settings under the root element bpmDef, so JAXB can
 * write or read both as a single XML document.
 */
package com.branovik.bpm.model.def;

import com.branovik.bpm.model.BpmNodeSetting;
import com.branovik.bpm.persistence.model.DefaultBpmDefinition;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * FIELD access binds the private fields directly, so the getters and setters play no part in the
 * XML mapping.
 */
@XmlRootElement(name = "bpmDef")
@XmlAccessorType(XmlAccessType.FIELD)
public class BpmDefXml {
	@XmlElement(name = "bpmDefinition",type=DefaultBpmDefinition.class)
	private DefaultBpmDefinition bpmDefinition;
	
	/**
	 * Each node setting becomes its own nodeSetting element directly under bpmDef, with no
	 * wrapping list element.
	 */
	@XmlElements(value={@XmlElement(name = "nodeSetting", type=BpmNodeSetting.class)})
	private List<BpmNodeSetting> bpmNodeSettingList;
	
	/**
	 * JAXB needs this no-argument constructor to create the object when reading XML.
	 */
	public BpmDefXml(){}

	public DefaultBpmDefinition getBpmDefinition() {
		return bpmDefinition;
	}

	public void setBpmDefinition(DefaultBpmDefinition bpmDefinition) {
		this.bpmDefinition = bpmDefinition;
	}

	public List<BpmNodeSetting> getBpmNodeSettingList() {
		return bpmNodeSettingList;
	}

	public void setBpmNodeSettingList(List<BpmNodeSetting> bpmNodeSettingList) {
		this.bpmNodeSettingList = bpmNodeSettingList;
	}
	

}
