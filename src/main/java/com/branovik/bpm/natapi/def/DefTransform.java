package com.branovik.bpm.natapi.def;

import java.util.Map;

/**
 * 
 * 流程定义转换器（图形标识转BPMN标准xml）
 */
public interface DefTransform {
	//BPMN命名空间
	public static final String bpmnNamespace = "http://www.omg.org/spec/BPMN/20100524/MODEL";
	//XML
	public static final String xsiNamespace = "http://www.w3.org/2001/XMLSchema-instance";
	
	/**
	 * 流程图转BPMN标准XML
	 * @param defXml
	 * @param defId
	 * @param defKey
	 * @return
	 * @throws Exception 
	 */
	String convert(String defXml, String defId, String defKey) throws Exception;
	
	/**
	 * 处理每个节点属性
	 * @param defXml
	 * @param dataSetMap
	 * @param conditionDataSet
	 * @return
	 */
	public String converConditionXml(String defXml,Map<String,String> dataSetMap,String conditionDataSet);
}
