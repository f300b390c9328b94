package com.branovik.vo;

/**
 * Stand-in for the EIP to-do SDK's request: a task turned done (taskToDone).
 */
public class TaskDoneVo {
	private String taskId;
	private String instanceId;
	private String todoType;
	private String taskApproveId;
	private String taskApproveAccount;
	private String operatorType;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public String getTodoType() {
		return todoType;
	}

	public void setTodoType(String todoType) {
		this.todoType = todoType;
	}

	public String getTaskApproveId() {
		return taskApproveId;
	}

	public void setTaskApproveId(String taskApproveId) {
		this.taskApproveId = taskApproveId;
	}

	public String getTaskApproveAccount() {
		return taskApproveAccount;
	}

	public void setTaskApproveAccount(String taskApproveAccount) {
		this.taskApproveAccount = taskApproveAccount;
	}

	public String getOperatorType() {
		return operatorType;
	}

	public void setOperatorType(String operatorType) {
		this.operatorType = operatorType;
	}
}
