package com.branovik.vo;

/**
 * Stand-in for the EIP to-do SDK's request: the tasks to delete from an instance, taskIdList comma-joined (deleteTask).
 */
public class DeleteTaskVo {
	private String instanceId;
	private String operatorType;
	private String flowType;
	private String taskIdList;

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

	public String getTaskIdList() {
		return taskIdList;
	}

	public void setTaskIdList(String taskIdList) {
		this.taskIdList = taskIdList;
	}
}
