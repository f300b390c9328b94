package com.branovik.vo;

/**
 * Stand-in for the EIP to-do SDK's request: a new copy, follow or communication entry (addCopy).
 */
public class CopyVo {
	private String callyId;
	private String instanceId;
	private String todoType;
	private String callyStartAccount;
	private String callyReceiveAccount;
	private String pcTaskUrl;
	private String mobileTaskUrl;
	private String operatorType;

	public String getCallyId() {
		return callyId;
	}

	public void setCallyId(String callyId) {
		this.callyId = callyId;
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

	public String getCallyStartAccount() {
		return callyStartAccount;
	}

	public void setCallyStartAccount(String callyStartAccount) {
		this.callyStartAccount = callyStartAccount;
	}

	public String getCallyReceiveAccount() {
		return callyReceiveAccount;
	}

	public void setCallyReceiveAccount(String callyReceiveAccount) {
		this.callyReceiveAccount = callyReceiveAccount;
	}

	public String getPcTaskUrl() {
		return pcTaskUrl;
	}

	public void setPcTaskUrl(String pcTaskUrl) {
		this.pcTaskUrl = pcTaskUrl;
	}

	public String getMobileTaskUrl() {
		return mobileTaskUrl;
	}

	public void setMobileTaskUrl(String mobileTaskUrl) {
		this.mobileTaskUrl = mobileTaskUrl;
	}

	public String getOperatorType() {
		return operatorType;
	}

	public void setOperatorType(String operatorType) {
		this.operatorType = operatorType;
	}
}
