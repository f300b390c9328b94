package com.branovik.bpm.api.service;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.bpm.api.model.process.inst.BpmProcessInstance;

import java.util.List;

/**
 * Handles business-object rows for a process. Each operation has a variant with and one without a
 * process instance, and saving covers both insert and update. The row list is passed in and
 * returned through, since the show and save methods return nothing.
 */
public interface DataObjectHandler {
	/**
	 * 数据查询（不带流程实例参数）
	 * @param boCode
	 * @param dataList
	 * @throws Exception
	 */
	void handShowData(String boCode, List<ObjectNode> dataList) throws Exception;

	/**
	 * 数据查询（带流程实例参数）
	 * @param bpmProcessInstance
	 * @param boCode
	 * @param dataList
	 * @throws Exception
	 */
	void handShowData(BpmProcessInstance bpmProcessInstance,String boCode, List<ObjectNode> dataList) throws Exception;

	/**
	 * 数据保存(新增和修改都在这里处理)
	 * @param bpmProcessInstance
	 * @param dataList
	 * @throws Exception
	 */
	void handSaveData(BpmProcessInstance bpmProcessInstance,List<ObjectNode> dataList) throws Exception;
	
	/**
	 * 数据保存(新增和修改都在这里处理)
	 * @param bpmProcessInstance
	 * @param boCode 业务实体标识(可以不拿，直接从bpmProcessinstance中取)
	 * @param dataList
	 * @throws Exception
	 */
	void handSaveData(BpmProcessInstance bpmProcessInstance,String boCode,List<ObjectNode> dataList) throws Exception;

	/**
	 * 从某个业务数据中(参数dataStr)中，获取最新业务数据
	 * @param bpmProcessInstance
	 * @param boCode
	 * @param dataList
	 * @param dataStr
	 * @return
	 * @throws Exception
	 */
	String getUpdateBoData(BpmProcessInstance bpmProcessInstance,String boCode, List<ObjectNode> dataList, String dataStr) throws Exception;
}
