package com.branovik.vo;

/**
 * Stand-in for the EIP to-do SDK's request: a task lock or unlock (lockOrUnLockTask).
 */
public class LockOrUnLockVo {
	private String instanceId;
	private String taskId;
	private String account;
	private String type;

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
