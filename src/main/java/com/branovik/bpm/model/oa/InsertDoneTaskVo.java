/*
 * Serializable payload for one handled task sent to a to-do feed, carrying the task id, the
 * handler, arrival and completion times, PC and mobile links, instance, system code, status,
 * operator type and task type. Unlike the circulation payload, systemCode has no default and stays
 * null until set, including through ITodoFlow. The five-argument constructor derives both links
 * from the task id, and clone copies every field into a new instance.
 */
package com.branovik.bpm.model.oa;

import java.io.Serializable;
import java.time.LocalDateTime;

public class InsertDoneTaskVo implements ITodoFlow,Serializable {

	private static final long serialVersionUID = 2196432461921825855L;
	// 事项id
	private String taskId;
	// 类型：待办、已办
	private String todoType;
	// 办理人id
	private String taskApproveId;
	// 办理人姓名
	private String taskApproveName;
	// 到达时间
	private LocalDateTime taskArriveDate;
	// 完成时间
	private LocalDateTime taskDoneDate;
	// 移动端任务路径
	private String mobileTaskUrl;
	// pc端任务路径
	private String pcTaskUrl;
	// 所属实例id
	private String instanceId;
	// 所属系统
	private String systemCode ;
	/*流程状态*/
	private String bpmStatus;
	// 待办、已办
	private String operatorType;
	/*任务类型*/
	private String taskType;
	
	/**
	 * Leaves every field null, including systemCode and both URLs; clone starts from this state.
	 */
	public InsertDoneTaskVo() {
		
	}
	
	/**
	 * Builds both URLs as "tempurl?taskId=" plus the id, so taskId "t1" gives "tempurl?taskId=t1"
	 * and a null id gives "tempurl?taskId=null"; the date goes to taskArriveDate, while
	 * instanceId, systemCode, taskDoneDate, operatorType, taskType and bpmStatus stay null.
	 */
	public InsertDoneTaskVo(String taskId,
			String todoType, String taskApproveId,
			String taskApproveName,LocalDateTime date) {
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

	public String getOperatorType() {
		return operatorType;
	}

	public void setOperatorType(String operatorType) {
		this.operatorType = operatorType;
	}
	

	public String getTaskType() {
		return taskType;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}
	
	public String getBpmStatus() {
		return bpmStatus;
	}
	
	@Override
	public void setBpmStatus(String bpmStatus) {
		this.bpmStatus=bpmStatus;
	}
	
	/**
	 * Copies all thirteen fields through the setters into a new instance, so the URLs are copied
	 * as stored rather than rebuilt from taskId; a field added to the class must be added here
	 * too, and a null vo throws NullPointerException.
	 */
	public static InsertDoneTaskVo clone(InsertDoneTaskVo vo) {
		InsertDoneTaskVo insertDoneTask=new InsertDoneTaskVo();
		insertDoneTask.setTaskId(vo.getTaskId());
		insertDoneTask.setTodoType(vo.getTodoType());
		insertDoneTask.setTaskApproveId(vo.getTaskApproveId());
		insertDoneTask.setTaskApproveName(vo.getTaskApproveName());
		insertDoneTask.setMobileTaskUrl(vo.getMobileTaskUrl());
		insertDoneTask.setPcTaskUrl(vo.getPcTaskUrl());
		insertDoneTask.setTaskArriveDate(vo.getTaskArriveDate());
		insertDoneTask.setTaskDoneDate(vo.getTaskDoneDate());
		insertDoneTask.setSystemCode(vo.getSystemCode());
		insertDoneTask.setOperatorType(vo.getOperatorType());
		insertDoneTask.setInstanceId(vo.getInstanceId());
		insertDoneTask.setTaskType(vo.getTaskType());
		insertDoneTask.setBpmStatus(vo.getBpmStatus());
		return insertDoneTask;
	}
}
