/*
 * Defines the body of a unified to-do message: a msgType from five constants, the source system,
 * and a payload list chosen by the type. createTask uses McTaskIntegrate records, taskStatusDone
 * and removeByTaskIds use task ids, and processStatusDone and removeByProcessIds use process ids.
 * The class does not check that the matching list is filled.
 */
package com.branovik.bpm.jms.vo;

import com.branovik.base.validation.EnumValue;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * 消息实体
 */
@ApiModel(value = "SendTaskMsgVo", description = "统一待办")
public class SendTaskMsgVo implements Serializable {
	
	/**
	 * The class implements Serializable, so changing this value stops earlier serialized messages
	 * from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	public static final String TYPE_CREATE_TASK = "createTask";
	public static final String TYPE_TASK_STATUS_DONE = "taskStatusDone";
	public static final String TYPE_PROCESS_STATUS_DONE = "processStatusDone";
	public static final String TYPE_REMOVE_BY_TASKIDS = "removeByTaskIds";
	public static final String TYPE_REMOVE_BY_PROCESSIDS = "removeByProcessIds";
	
	
	@ApiModelProperty(value = "消息类型", allowableValues = "createTask,taskStatusDone,processStatusDone,removeByTaskIds,removeByProcessIds")
	@EnumValue(strValues = { "createTask", "taskStatusDone", "processStatusDone", "removeByTaskIds", "removeByProcessIds" }, message = "值只能是其中一个" + "createTask,taskStatusDone,processStatusDone,removeByTaskIds,removeByProcessIds")
	@NotBlank
	String msgType;
	
	@ApiModelProperty(value = "消息来源系统")
	@NotBlank
	String fromSys = "bpm";
		
	@ApiModelProperty(value = "创建待办,当消息类型为createTask时有值")
	List<McTaskIntegrate> mcTaskIntegrate;
	
	@ApiModelProperty(value = "待办任务编号,当消息类型为taskStatusDone,removeByTaskIds时有值")
	List<String> taskIds;
	
	@ApiModelProperty(value = "流程编号,当消息类型为processStatusDone,removeByProcessIds时有值")
	List<String> processIds;

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public String getFromSys() {
		return fromSys;
	}

	public void setFromSys(String fromSys) {
		this.fromSys = fromSys;
	}

	public List<McTaskIntegrate> getMcTaskIntegrate() {
		return mcTaskIntegrate;
	}

	public void setMcTaskIntegrate(List<McTaskIntegrate> mcTaskIntegrate) {
		this.mcTaskIntegrate = mcTaskIntegrate;
	}

	public List<String> getTaskIds() {
		return taskIds;
	}

	public void setTaskIds(List<String> taskIds) {
		this.taskIds = taskIds;
	}

	public List<String> getProcessIds() {
		return processIds;
	}

	public void setProcessIds(List<String> processIds) {
		this.processIds = processIds;
	}

}
