package com.branovik.bpm.listener;

import com.branovik.bpm.persistence.model.DefaultBpmTask;

/**
 * 任务消息发送监听器
 * 待办消息维护
 * 
 */
public interface McTaskMsgSendListener {
	
	
	/**
	 * 将新创建的任务对象放置到消息发送队列中
	 * @param task
	 */
	void addNewTask(DefaultBpmTask task);
	
	/**
	 * 将任务对象放置到将要更新的任务对象消息中
	 * @param task
	 */
	void updateCacheTask(DefaultBpmTask task);
	
	/**
	 * 将已经处理完成的任务消息放置到消息发送队列中
	 * @param taskId
	 */
	void addDoneTaskId(String taskId);
	
	/**
	 * 将需要删除的任务id放置到消息队列中
	 * @param taskIds
	 */
	void addRemoveTaskIds(String... taskIds);
	
	/**
	 * 将已结束流程实例id放置到消息发送队列中
	 * @param instanceId
	 */
	void addEndInstanceId(String instanceId);
	
	/**
	 * 将需要删除的流程实例id放置到消息发送队列中
	 * @param instanceId
	 */
	void addRemoveInstanceId(String instanceId);
	

	
	
}
