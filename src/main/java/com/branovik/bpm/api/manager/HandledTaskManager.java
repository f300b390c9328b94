package com.branovik.bpm.api.manager;

import com.branovik.base.manager.Manager;
import com.branovik.bpm.api.model.process.task.HandledTask;

import java.util.List;

/**
 * 已办任务实体管理接口。
 */
public interface HandledTaskManager extends Manager<String, HandledTask>{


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
	List<String> getNodeIdByTaskIdAndOwnerId(String taskId, String ownerId);
}
