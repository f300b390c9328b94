package com.branovik.bpm.api.manager;

import com.branovik.base.manager.Manager;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryFilter;
import com.branovik.bpm.api.model.process.task.PendingTask;

import java.util.List;

/**
 * Manager for pending tasks; reading a task marks it read, and removing one also writes a
 * handled-task record.
 */
public interface PendingTaskManager extends Manager<String, PendingTask>{
	
	/**
	 * <pre> 通过任务ID获取数据 </pre>
	 * @param id
	 * @return PendingTask
	 */
	public PendingTask getByTaskId(String id);
	
	/**
	 * <pre> 通过实例ID获取数据 </pre>
	 * @param id
	 * @return List<PendingTask>
	 */
	public List<PendingTask> getByInstId(String id);

	/**
	 * 通过id 改变任务为已读
	 * @param id
	 */
	void readPendingTask(String id);

	/**
	 * 通过taskid 改变该任务为已读
	 * @param taskId
	 */
	void readPendingByTaskId(String taskId);

	/**
	 * 根据流程实例ID删除我的待办任务数据
	 * @param procInstId
	 * 流程实例id
	 */
	void removeDataByInstId(String procInstId, int taskType);

	/**
	 * 根据流程定义ID删除我的待办任务数据
	 * @param defId
	 * 流程定义id
	 */
	void removeDataByDefId(String defId);
	
	/**
	 * 查询异常任务列表
	 * @param queryFilter
	 * @return
	 */
	public PageList<PendingTask> getAnomalyTasks(QueryFilter queryFilter);

	/**
	 * 重新推送
	 */
	public void resetAnomalyTasks();

	/**
	 * 根据流程实例ID获取Oa待办任务数据
	 * @param procInstId
	 * 流程实例id
	 */
	List<PendingTask> getOaTasksByInst(String procInstId);
}
