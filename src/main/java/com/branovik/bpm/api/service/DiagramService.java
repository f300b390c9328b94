package com.branovik.bpm.api.service;

import com.branovik.bpm.api.model.process.def.BpmDefLayout;

import java.io.InputStream;
import java.util.Map;

/**
 * 获取流程线条
 */
public interface DiagramService {
	
	/**
	 * 根据流程定义获取流程布局（新建流程从bpmn中直接提取）
	 * @param bpmnDefId
	 * @return
	 */
	InputStream getDiagramByBpmnDefId(String bpmnDefId);
	
	/**
	 * 根据流程定义对象id获取流程布局（从json字段中取数据）
	 * 
	 * 
	 * @param defId
	 * @return
	 */
	InputStream getDiagramByDefId(String defId,Map<String,String> nodeVars);
	
	/**
	 * 获取流程布局对象
	 * @param defId
	 * @return
	 */
	BpmDefLayout getLayoutByDefId(String defId);
}
