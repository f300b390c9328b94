package com.branovik.bpm.natapi.graph;

import java.io.InputStream;
import java.util.Map;

/**
 * Renders process images from BPMN-standard XML.
 */
public interface NatProcessImageService {
	/**
	 * 通过BPMN标准XML,获取流程图片
	 * 
	 * @param bpmnXml
	 * @return
	 */
	InputStream getProcessImageByBpmnXml(String bpmnXml);
	
	/**
	 * 通过BPMN标准XML和参数条件获取流程图片（根据具体流程实例，可看到流程执行到哪个节点） 
	 * @param bpmnXml
	 * @param param
	 * @return
	 */
	InputStream getProcessImageByBpmnXml(String bpmnXml,Map<String,String> param);
}
