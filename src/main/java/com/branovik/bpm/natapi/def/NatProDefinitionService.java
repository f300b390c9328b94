package com.branovik.bpm.natapi.def;

import com.branovik.bpm.api.constant.DesignerType;

import java.io.UnsupportedEncodingException;

/**
 * Gives engine-level deployment and lookup, keyed by the deploy (copy) id that the other methods
 * take.
 */
public interface NatProDefinitionService {
	/**
	 * 部署流程，返回流程定义Id
	 * @param bpmnXml	BPMN标准XML
	 * @param bpmnDefKey	对应ActProcdef的bpmn_defkey
	 * @param category	流程分类
	 * @return	流程定义id
	 */
	String deploy(String bpmnXml,String bpmnDefKey, String category) throws UnsupportedEncodingException;
	
	/**
	 * 根据拷贝流程定义id，获取BPMN定义XML
	 * @param deployId	流程拷贝id
	 * @return	对应流程定义XML
	 */
	String getDefXmlByDeployId(String deployId);
	
	
	/**
	 * 根据拷贝流程定义id，写BPMN定义XML到文件
	 * 
	 * @param deployId 流程拷贝id
	 * 
	 */
	void writeDefXml(String deployId, String defStr);
	
	/**
	 * 根据部署（拷贝）id，获取对应的流程定义id
	 * @param deployId	流程拷贝id
	 * @return	对应流程定义id
	 */
	String getProcessDefinitionIdByDeployId(String deployId);
	
	/**
	 * 根据bpmnDefId清理缓存
	 * @param bpmnDefId
	 */
	void clearCacheByBpmnDefId(String bpmnDefId);
	
	/**
	 * 获取流程图形标识到BPMN标准定义XML的转换器
	 * @return
	 */
	DefTransform getDefTransform(DesignerType type);
}
