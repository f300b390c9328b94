/*
 * Collects, during a data initialization pass, the to-do changes that still need a message to be
 * sent. These are the newly created tasks together with their process instances keyed by a string,
 * plus id lists of tasks done or removed and of instances ended or removed. Each collection starts
 * empty and is returned by reference, so callers fill the returned list or map directly.
 */
package com.branovik.bpm.jms.vo;

import com.branovik.bpm.api.model.process.inst.BpmProcessInstance;
import com.branovik.bpm.persistence.model.DefaultBpmTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 初始化数据时需发送消息的待办
 * 
 * @see NeedSendMsgTask#isFirstInitize()
 */
public class NeedSendMsgTask {
	
	/**待办所属的流程实例*/
	private Map<String, BpmProcessInstance> instances = new HashMap<>();
	/**新建的流程实例任务*/
	private List<DefaultBpmTask> createTasks = new ArrayList<>();
	
	/**已完成的流程实例任务*/
	private List<String> doneTaskIds = new ArrayList<>();
	/**需删除的待办*/
	private List<String> removeTaskIds = new ArrayList<>();
	
	/**已结束的流程实例*/
	private List<String> endInstaceIds = new ArrayList<>();
	/**已删除的流程实例*/
	private List<String> removeInstaceIds = new ArrayList<>();
	
	/**是否第一次初始化*/
	private boolean firstInitize = true;
	
	/**
	 * The flag is true on every new instance, and only this setter changes it.
	 */
	public void setFirstInitize(boolean firstInitize) {
		this.firstInitize = firstInitize;
	}
	
	public boolean isFirstInitize() {
		return firstInitize;
	}

	public Map<String, BpmProcessInstance> getInstances() {
		return instances;
	}

	public List<DefaultBpmTask> getCreateTasks() {
		return createTasks;
	}

	public List<String> getDoneTaskIds() {
		return doneTaskIds;
	}

	public List<String> getRemoveTaskIds() {
		return removeTaskIds;
	}

	public List<String> getEndInstaceIds() {
		return endInstaceIds;
	}

	public List<String> getRemoveInstaceIds() {
		return removeInstaceIds;
	}

}
