/*
 * Portal view of one task: task and instance IDs, subject, to-do type, arrival time, approver ID,
 * name and account, current step, and mobile and PC links. It has only plain getters and setters
 * and no constructor logic, so every field starts null.
 */
package com.branovik.bpm.todo.vo;

import java.time.LocalDateTime;

/**
 * 描述：任务实体类
 **/
public class PortalTask {
	private String taskId;

	private String instId;

	private String subject;

	private String todoType;

	private LocalDateTime taskArriveDate;
	
	/**
	 * Approver ID, name and account are separate fields with nothing linking them; each must be
	 * set on its own.
	 */
	private String taskApproveId;
	private String taskApproveName;
	
	private String mobileTaskUrl;
	
	/**
	 * PC待办链接
	 */
	private String pcTaskUrl;
	
	private String currentStep;
	
	private String approveAccount;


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

	public String getTodoType() {
		return todoType;
	}

	public void setTodoType(String todoType) {
		this.todoType = todoType;
	}

	public LocalDateTime getTaskArriveDate() {
		return taskArriveDate;
	}

	/**
	 * Stores the value as given; unlike the seven-argument OperatorCallyTasksVo constructor,
	 * nothing here stamps the current time, so it stays null until set.
	 */
	public void setTaskArriveDate(LocalDateTime taskArriveDate) {
		this.taskArriveDate = taskArriveDate;
	}

	public String getTaskApproveId() {
		return taskApproveId;
	}

	public void setTaskApproveId(String taskApproveId) {
		this.taskApproveId = taskApproveId;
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

	public String getTaskApproveName() {
		return taskApproveName;
	}

	public void setTaskApproveName(String taskApproveName) {
		this.taskApproveName = taskApproveName;
	}

	public String getCurrentStep() {
		return currentStep;
	}

	public void setCurrentStep(String currentStep) {
		this.currentStep = currentStep;
	}

	public String getApproveAccount() {
		return approveAccount;
	}

	public void setApproveAccount(String approveAccount) {
		this.approveAccount = approveAccount;
	}
	
	

}
