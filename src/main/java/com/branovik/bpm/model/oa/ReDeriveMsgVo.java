/*
 * Message object that pairs a process instance with an integer event type and the task and node
 * ids it refers to.
 */
package com.branovik.bpm.model.oa;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;

import io.swagger.annotations.ApiModel;

/**
 * 二次推演节点消息
 */
@ApiModel(value = "二次推演节点消息", parent = ReDeriveMsgVo.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReDeriveMsgVo {
	/**
	 * The fields are package-private, so classes in the same package can read them without the
	 * getters.
	 */
	DefaultBpmProcessInstance instance;
	int eventType;
    String taskId;
    String nodeId;

    /**
     * The only constructor needs all four values, and none of them is checked.
     */
    public ReDeriveMsgVo(DefaultBpmProcessInstance instance,int eventType,String taskId,String nodeId){
    	this.instance= instance;
    	this.eventType= eventType;
    	this.taskId= taskId;
    	this.nodeId= nodeId;
    }
    public DefaultBpmProcessInstance getInstance() {
		return instance;
	}

	public void setInstance(DefaultBpmProcessInstance instance) {
		this.instance = instance;
	}

	public int getEventType() {
		return eventType;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
}
