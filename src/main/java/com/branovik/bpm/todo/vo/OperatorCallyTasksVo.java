/*
 * Serializable value object for one urge or forward record on a to-do: the record and form
 * instance IDs, the starting and receiving users, mobile and PC links, arrival time, source
 * system, operator type, process and flow identifiers, and status. Every field has a plain getter
 * and setter with no checks. The seven-argument constructor fills the core identifiers and stamps
 * the arrival time itself. The no-argument constructor leaves every field null except systemCode,
 * which starts as "bpm".
 */
package com.branovik.bpm.todo.vo;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 待办记录表 实体类
 */
public class OperatorCallyTasksVo  implements Serializable {

	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 2196432461921825855L;
	
	/**
	 * 催办记录ID
	 */
	private String callyId;
	
	/**
	 * 待办类型
	 */
	private String todoType;
	
	/**
	 * 子系统代码
	 */
	private String systemCode="bpm";
	
	/**
	 * 移动待办链接
	 */
	private String mobileTaskUrl;
	
	/**
	 * PC待办链接
	 */
	private String pcTaskUrl;
	
	/**
	 * 典型表单实例ID
	 */
	private String instanceId;
	
	/**
	 * 转办开始人ID
	 */
	private String callyStartId;
	
	/**
	 * 转办开始人Name
	 */
	private String callyStartName;
	
	/**
	 * 转办接收人ID
	 */
    private String callyReceiveId;
    
    /**
     * 转办接收人Name
     */
    private String callyReceiveName;
	
	/**
	 * 任务到达时间
	 */
	private LocalDateTime taskArriveDate;
	
	/**
	 * 来源系统名称
	 */
	private String fromSysName;
	
	/**
	 * 操作类型
	 */
	private String operatorType;
	/**
	 * 流程实例ID
	 */
	private String processId;
	/**
	 * 流程ID
	 */
	private String flowType;
	
	/**
	 * 流程名称
	 */
	private String flowTypeName;
	/**
	 * 事项状态
	 */
	private String status;
	
	
	/**
	 * Leaves taskArriveDate null, so callers using this constructor must set the arrival time
	 * themselves if it is needed.
	 */
	public OperatorCallyTasksVo() {
		
	}
	
	/**
	 * Takes the receiver's name but not the starter's, so callyStartName, both links, fromSysName,
	 * processId, flowType, flowTypeName and status stay null until set, and systemCode keeps
	 * "bpm".
	 */
	public OperatorCallyTasksVo(String callyId, String todoType,  String instanceId, String callyStartId,  String callyReceiveId, String callyReceiveName, String operatorType) {
		super();
		this.callyId=callyId;
		this.todoType=todoType;
		this.instanceId=instanceId;
		this.callyStartId=callyStartId;
		this.callyReceiveId=callyReceiveId;
		this.callyReceiveName=callyReceiveName;
		// The arrival time is the wall-clock time at construction in the JVM default time zone,
		// with no zone stored; setTaskArriveDate can override it later.
		this.taskArriveDate=LocalDateTime.now();
		this.operatorType=operatorType;
	}

	public String getCallyId() {
		return callyId;
	}

	public void setCallyId(String callyId) {
		this.callyId = callyId;
	}

	public String getTodoType() {
		return todoType;
	}

	public void setTodoType(String todoType) {
		this.todoType = todoType;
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

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}
	

	public String getSystemCode() {
		return systemCode;
	}

	/**
	 * Replaces the "bpm" default; a null argument is stored as is.
	 */
	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
	}

	public String getFromSysName() {
		return fromSysName;
	}

	public void setFromSysName(String fromSysName) {
		this.fromSysName = fromSysName;
	}

	public String getCallyStartId() {
		return callyStartId;
	}

	public void setCallyStartId(String callyStartId) {
		this.callyStartId = callyStartId;
	}

	public String getCallyReceiveId() {
		return callyReceiveId;
	}

	public void setCallyReceiveId(String callyReceiveId) {
		this.callyReceiveId = callyReceiveId;
	}

	public String getCallyReceiveName() {
		return callyReceiveName;
	}

	public void setCallyReceiveName(String callyReceiveName) {
		this.callyReceiveName = callyReceiveName;
	}

	public LocalDateTime getTaskArriveDate() {
		return taskArriveDate;
	}

	/**
	 * Overwrites whatever time the seven-argument constructor stamped.
	 */
	public void setTaskArriveDate(LocalDateTime taskArriveDate) {
		this.taskArriveDate = taskArriveDate;
	}

	public String getCallyStartName() {
		return callyStartName;
	}

	public void setCallyStartName(String callyStartName) {
		this.callyStartName = callyStartName;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	

}
