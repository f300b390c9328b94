/*
 * Serializable payload for one done task: task id and to-do type, approver id, name and account,
 * arrival and completion times, mobile and PC links, instance and process ids, system codes,
 * operation type and flow classification. The five-argument constructor fills the core fields and
 * builds placeholder links from the task id, and the static clone copies most fields into a new
 * object.
 */
package com.branovik.bpm.todo.vo;

import java.io.Serializable;
import java.time.LocalDateTime;

public class InsertDoneTaskVo implements Serializable {

	private static final long serialVersionUID = 2196432461921825855L;
	private String taskId;
	private String todoType; 
	private String taskApproveId;
	private String taskApproveName;
	private String  taskApproveAccount;
	private LocalDateTime taskArriveDate;
	/**
	 * taskDoneDate is set by neither constructor and starts null.
	 */
	private LocalDateTime taskDoneDate;
	
	private String mobileTaskUrl; 
	private String pcTaskUrl;
	private String instanceId;
    private String processId;//流程实例ID
	/**
	 * Defaults to "bpm" under both constructors; clone overwrites it with the source's value.
	 */
	private String systemCode="bpm";
	private String fromSysName;
	/**
	 * Stored as a String; nothing here checks it against any list of codes.
	 */
	private String operatorType;
	private String flowType;
	private String flowTypeName;


	public InsertDoneTaskVo() {
		super();
	}

	/**
	 * Both links are built from taskId, e.g. taskId "T1" gives "tempurl?taskId=T1" for mobile and
	 * PC alike, and a null taskId gives "tempurl?taskId=null". Account, done date, instance and
	 * process ids, operator and flow fields stay null.
	 */
	public InsertDoneTaskVo(String taskId, String todoType,
			String taskApproveId, String taskApproveName, LocalDateTime date) {
		super();
		this.taskId = taskId;
		this.todoType = todoType;
		this.taskApproveId = taskApproveId;
		this.taskApproveName = taskApproveName;
		this.mobileTaskUrl = "tempurl?taskId="+taskId;
		this.pcTaskUrl = "tempurl?taskId="+taskId;
		this.taskArriveDate = date;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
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

	public String getTaskApproveName() {
		return taskApproveName;
	}

	public void setTaskApproveName(String taskApproveName) {
		this.taskApproveName = taskApproveName;
	}

	public LocalDateTime getTaskArriveDate() {
		return taskArriveDate;
	}

	public void setTaskArriveDate(LocalDateTime taskArriveDate) {
		this.taskArriveDate = taskArriveDate;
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

	public LocalDateTime getTaskDoneDate() {
		return taskDoneDate;
	}

	public void setTaskDoneDate(LocalDateTime taskDoneDate) {
		this.taskDoneDate = taskDoneDate;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}
	

	public String getSystemCode() {
		return systemCode;
	}

	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
	}

	public String getFromSysName() {
		return fromSysName;
	}

	public void setFromSysName(String fromSysName) {
		this.fromSysName = fromSysName;
	}



	public String getOperatorType() {
		return operatorType;
	}

	public void setOperatorType(String operatorType) {
		this.operatorType = operatorType;
	}

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public String getTaskApproveAccount() {
		return taskApproveAccount;
	}

	public void setTaskApproveAccount(String taskApproveAccount) {
		this.taskApproveAccount = taskApproveAccount;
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

	/**
	 * Shallow copy of the done-task payload.
	 */
	static public InsertDoneTaskVo clone(InsertDoneTaskVo vo) {
		// Copies thirteen of the sixteen fields; taskApproveAccount, flowType and flowTypeName
		// stay null on the copy, so callers that need them must set them again.
		InsertDoneTaskVo insertDoneTask = new InsertDoneTaskVo();
		insertDoneTask.setTaskId(vo.getTaskId());
		insertDoneTask.setTodoType(vo.getTodoType());
		insertDoneTask.setTaskApproveId(vo.getTaskApproveId());
		insertDoneTask.setTaskApproveName(vo.getTaskApproveName());
		insertDoneTask.setMobileTaskUrl(vo.getMobileTaskUrl());
		insertDoneTask.setPcTaskUrl(vo.getPcTaskUrl());
		insertDoneTask.setTaskArriveDate(vo.getTaskArriveDate());
		// Strings and LocalDateTime are immutable, so the shallow copy cannot be changed through
		// vo.
		insertDoneTask.setTaskDoneDate(vo.getTaskDoneDate());
		insertDoneTask.setSystemCode(vo.getSystemCode());
		insertDoneTask.setFromSysName(vo.getFromSysName());
		insertDoneTask.setOperatorType(vo.getOperatorType());
		insertDoneTask.setInstanceId(vo.getInstanceId());
		// Unlike InsertCallyTaskVo.clone, processId comes from the source's own processId.
		insertDoneTask.setProcessId(vo.getProcessId());
		return insertDoneTask;
	}

}
