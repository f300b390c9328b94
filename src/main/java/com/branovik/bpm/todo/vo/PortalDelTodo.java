/*
 * Request data for removing to-dos: a system code that defaults to "bpm", the task IDs as one
 * comma-separated string, the process instance ID, the operator type, and the flow type and name,
 * each with a plain getter and setter.
 */
package com.branovik.bpm.todo.vo;

import io.swagger.annotations.ApiModelProperty;

/**
 * 描述：待办删除实体
 **/
public class PortalDelTodo {
	@ApiModelProperty(name="systemCode",value="系统编码")
	private String systemCode="bpm";
	
	/**
	 * Kept as one string such as "t1,t2,t3"; nothing here splits, trims or checks it, so the
	 * consumer must split on commas.
	 */
	@ApiModelProperty(name="taskIdList",value="任务id多个id用,分割")
	private String taskIdList;
	
	@ApiModelProperty(name="instanceId",value="流程实例ID")
	private String instanceId;
	
	@ApiModelProperty(name="operatorType",value="操作类型")
	private String operatorType;
	
	private String flowType;
	
	private String flowTypeName;


	public String getSystemCode() {
		return systemCode;
	}

	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
	}

	public String getTaskIdList() {
		return taskIdList;
	}

	public void setTaskIdList(String taskIdList) {
		this.taskIdList = taskIdList;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public String getOperatorType() {
		return operatorType;
	}

	public void setOperatorType(String operatorType) {
		this.operatorType = operatorType;
	}

	public String getFlowType() {
		return flowType;
	}

	public void setFlowType(String flowType) {
		this.flowType = flowType;
	}

	public String getFlowTypeName() {
		return flowTypeName;
	}

	public void setFlowTypeName(String flowTypeName) {
		this.flowTypeName = flowTypeName;
	}


}
