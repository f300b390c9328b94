package com.branovik.vo;

/**
 * Stand-in for the EIP to-do SDK's request: a flow instance, or one of its tasks when taskId is set (startFlow, updateFlow).
 */
public class FlowInstanceVo {
	private String instanceId;
	private String title;
	private String flowStatus;
	private String flowStatusName;
	private String owerAccount;
	private String operatorType;
	private String taskId;
	private String instId;
	private String subject;
	private String nodeName;
	private String status;
	private String taskApproveId;
	private String taskApproveAccount;

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getFlowStatus() {
		return flowStatus;
	}

	public void setFlowStatus(String flowStatus) {
		this.flowStatus = flowStatus;
	}

	public String getFlowStatusName() {
		return flowStatusName;
	}

	public void setFlowStatusName(String flowStatusName) {
		this.flowStatusName = flowStatusName;
	}

	public String getOwerAccount() {
		return owerAccount;
	}

	public void setOwerAccount(String owerAccount) {
		this.owerAccount = owerAccount;
	}

	public String getOperatorType() {
		return operatorType;
	}

	public void setOperatorType(String operatorType) {
		this.operatorType = operatorType;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getInstId() {
		return instId;
	}

	public void setInstId(String instId) {
		this.instId = instId;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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
}
