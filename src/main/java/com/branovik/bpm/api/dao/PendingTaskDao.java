package com.branovik.bpm.api.dao;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.bpm.api.model.process.task.PendingTask;

import java.util.List;
import java.util.Map;

/**
 * 我的待办任务DAO。
 */
@SuppressWarnings("restriction")
public interface PendingTaskDao  extends MyBatisDao<String, PendingTask>{
	
	/**
	 * <pre> 通过任务ID获取数据 </pre>
	 * @param id
	 * @return PendingTask
	 */
	public PendingTask getByTaskId(String id);

	/**
	 * 根据流程定义ID删除我的待办任务数据
	 * @param defId
	 * 流程定义id
	 */
	void removeDataByDefId(String defId);

	/**
	 * 根据流程实例ID删除我的待办任务数据
	 * @param instId
	 * 流程实例id
	 */
	void removeDataByInstId(String instId);

	/**
	 * Returns every pending record of the given process instance; removeDataByInstId in the
	 * manager uses it to collect ids before deleting.
	 */
	List<PendingTask> getByInstId(String instId);

	/**
	 * 查询异常的任务
	 * @param params
	 * @return
	 */
	public List<PendingTask> getAnomalyTasks(Map<String, Object> params);

	/**
	 * 根据流程实例ID获取Oa待办任务数据
	 * @param instId
	 * 流程实例id
	 */
	public List<PendingTask> getOaTasksByInst(String instId);
}
