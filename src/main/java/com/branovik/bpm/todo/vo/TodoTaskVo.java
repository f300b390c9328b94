/*
 * Describes a single task record for an external to-do service and documents its fields to API
 * tooling through Swagger annotations. It is a plain bean. Two fields start with defaults: the
 * operation code and the system code "bpm". The rest stay null until set. Unlike PortalTaskVo, it
 * records when the task was handled, and it is not Serializable.
 */
package com.branovik.bpm.todo.vo;

import com.branovik.bpm.todo.constant.OperateType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

@ApiModel(value = "TodoTask对象", description = "待办任务表")
public class TodoTaskVo {

	/**
	 * A new instance reports the key of OperateType.PENDING_TO_DEAl without any setter call. Any
	 * other code from the annotation's list must be set explicitly.
	 */
	@ApiModelProperty(value = "操作类型  1/发起流程   2/流程更新   3/删除代办   4/待办转已办  5/抄送新增  6/抄送处理")
	private Integer operatorType = OperateType.PENDING_TO_DEAl.getKey();

	/**
	 * Defaults to "bpm", the same value UpdateFlowsVo uses, so records from both beans carry one
	 * system code unless a caller overrides it.
	 */
	@ApiModelProperty(value = "系统编码")
	private String systemCode = "bpm";
	
	@ApiModelProperty(value = "任务ID")
	private String taskId;

	/**
	 * Called instanceId here but instId in PortalTaskVo, so code that moves data between the two
	 * beans must map the names by hand.
	 */
	@ApiModelProperty(value = "流程实例ID")
	private String instanceId;
	
	@ApiModelProperty(value = "任务到达时间")
	private LocalDateTime taskArriveDate;

	/**
	 * Has no counterpart in PortalTaskVo; it stays null until set, so a record has a handling time
	 * only when a caller supplies one.
	 */
	@ApiModelProperty(value = "任务办理时间")
	private LocalDateTime taskDoneDate;

	@ApiModelProperty(value = "任务审批人姓名")
	private String taskApproveName;

	@ApiModelProperty(value = "任务审批人账号")
	private String taskApproveAccount;

	@ApiModelProperty(value = "移动端已办任务查看地址")
	private String mobileTaskUrl;

	@ApiModelProperty(value = "PC端已办任务查看地址")
	private String pcTaskUrl;
	
	@ApiModelProperty(value = "待办任务类型")
	private String todoType;
	
	@ApiModelProperty(value = "流程定义key")
	private String flowType;
	
	@ApiModelProperty(value = "流程定义名称")
	private String flowTypeName;

	/**
	 * Returns an Integer, so a caller that sets null and then unboxes the result gets a
	 * NullPointerException.
	 */
	public Integer getOperatorType() {
		return operatorType;
	}

	public void setOperatorType(Integer operatorType) {
		this.operatorType = operatorType;
	}

	public String getSystemCode() {
		return systemCode;
	}

	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
	}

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

	public LocalDateTime getTaskArriveDate() {
		return taskArriveDate;
	}

	public void setTaskArriveDate(LocalDateTime taskArriveDate) {
		this.taskArriveDate = taskArriveDate;
	}

	

	public LocalDateTime getTaskDoneDate() {
		return taskDoneDate;
	}

	public void setTaskDoneDate(LocalDateTime taskDoneDate) {
		this.taskDoneDate = taskDoneDate;
	}

	public String getTaskApproveName() {
		return taskApproveName;
	}

	public void setTaskApproveName(String taskApproveName) {
		this.taskApproveName = taskApproveName;
	}

	public String getTaskApproveAccount() {
		return taskApproveAccount;
	}

	public void setTaskApproveAccount(String taskApproveAccount) {
		this.taskApproveAccount = taskApproveAccount;
	}

	public String getMobileTaskUrl() {
		return mobileTaskUrl;
	}

	public void setMobileTaskUrl(String mobileTaskUrl) {
		this.mobileTaskUrl = mobileTaskUrl;
	}

	public String getPcTaskUrl() {
		return pcTaskUrl;
	}

	public void setPcTaskUrl(String pcTaskUrl) {
		this.pcTaskUrl = pcTaskUrl;
	}

	public String getTodoType() {
		return todoType;
	}

	public void setTodoType(String todoType) {
		this.todoType = todoType;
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
