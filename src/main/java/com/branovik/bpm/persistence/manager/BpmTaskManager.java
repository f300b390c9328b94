package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.DefaultBpmTask;

import java.util.List;

/**
 * 流程任务 服务类
 */
public interface BpmTaskManager extends BaseManager<DefaultBpmTask> {

	/**
	 * 根据关联的引擎任务id获取任务
	 */
	DefaultBpmTask getByRelateTaskId(String relateTaskId);

	/**
	 * 获取流程实例的任务
	 */
	List<DefaultBpmTask> getByInstId(String instId);
}
