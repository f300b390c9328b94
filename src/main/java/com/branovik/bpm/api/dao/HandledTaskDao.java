package com.branovik.bpm.api.dao;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.bpm.api.model.process.task.HandledTask;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 已办任务DAO。
 */
@SuppressWarnings("restriction")
public interface HandledTaskDao  extends MyBatisDao<String, HandledTask>{


	/**
	 * 根据流程实例ID删除已办任务数据
	 * @param procInstId
	 * 流程实例id
	 */
	void removeDataByInstId(String procInstId);
	
	/**
	 * 根据流程定义ID删除已办任务数据
	 * @param defId
	 * 流程定义id
	 */
	void removeDataByDefId(String defId);

	/**
	 * 根据任务ID和所属人ID获取节点ID列表
	 * @param taskId
	 * @param ownerId
	 * @return
	 */
	List<String> getNodeIdByTaskIdAndOwnerId(@Param("taskId") String taskId, @Param("ownerId") String ownerId);

	
}
