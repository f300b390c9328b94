package com.branovik.vo;

/**
 * Stand-in for the EIP to-do SDK's request: a handled copy entry (doneCopy).
 */
public class CopyDoneVo {
	private String callyId;
	private String instanceId;
	private String callyReceiveId;
	private String status;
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

	public String getCallyReceiveId() {
		return callyReceiveId;
	}

	public void setCallyReceiveId(String callyReceiveId) {
		this.callyReceiveId = callyReceiveId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOperatorType() {
		return operatorType;
	}

	public void setOperatorType(String operatorType) {
		this.operatorType = operatorType;
	}
}
