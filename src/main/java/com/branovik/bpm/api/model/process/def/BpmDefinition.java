package com.branovik.bpm.api.model.process.def;

import java.io.Serializable;

/**
 * 流程定义
 */
public interface BpmDefinition extends Serializable {
	/**
	 * 流程定义的BPMN XML
	 * @return
	 */
	public String getBpmnXml();
}
