/*
 * Serializable payload for one cally task: it carries the main-record id, to-do type, instance and
 * process ids, start and receive accounts and names, arrival and dispose times, operation type,
 * and business and flow classification. A short constructor fills the fields that address one
 * receiver, and the static clone builds an independent copy, so one base payload can be duplicated
 * and then adjusted. Apart from the "bpm" default for systemCode, every field starts null.
 */
package com.branovik.bpm.todo.vo;

import java.io.Serializable;
import java.time.LocalDateTime;

public class InsertCallyTaskVo implements Serializable{
       
	private static final long serialVersionUID = 2196432461921825855L;
	private String callyId;//主表Id
    private String todoType;//待办类型
    private String mobileTaskUrl;
    private String pcTaskUrl;
    private String instanceId;
    private String processId;//流程实例ID
    /**
     * Defaults to "bpm" under both constructors; clone copies the source's value, so a source set
     * to null yields null here too.
     */
    private String systemCode="bpm";
    private String fromSysName;
    private String  callyStartAccount;//发起人账号
    private String  callyStartName;//抄送人姓名
    private String  callyReceiveAccount;
    private String  callyReceiveName;
    /**
     * Only taskArriveDate is set by the long constructor; taskDisposeDate stays null until set.
     */
    private LocalDateTime taskArriveDate;
    private LocalDateTime taskDisposeDate;
    private String  operatorType;//操作类型
    private String businessTypeId;//主体Id
    private String businessType;//主题标题
    private String flowType;//流程分类Id
    private String flowTypeName;//流程分类名
    /**
     * Protected rather than private, so classes in the same package and subclasses can reach it
     * without the getter.
     */
    protected String orgName;//发起人的部门
   

	/**
	 * Leaves every field null except systemCode; clone starts from this state and then overwrites
	 * each field.
	 */
	public InsertCallyTaskVo() {
		super();
	}
    
    
	public InsertCallyTaskVo(String callyId, String todoType,String instanceId,
			String callyReceiveAccount, String callyReceiveName,
			LocalDateTime localDateTime, String operatorType) {
		super();
		this.callyId = callyId;
		this.todoType = todoType;
		this.instanceId = instanceId;
		this.callyReceiveAccount = callyReceiveAccount;
		this.callyReceiveName = callyReceiveName;
		this.taskArriveDate = localDateTime;
		this.operatorType = operatorType;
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

	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
	}


	public String getFromSysName() {
		return fromSysName;
	}


	public void setFromSysName(String fromSysName) {
		this.fromSysName = fromSysName;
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


	public String getCallyReceiveName() {
		return callyReceiveName;
	}


	public void setCallyReceiveName(String callyReceiveName) {
		this.callyReceiveName = callyReceiveName;
	}


	public LocalDateTime getTaskArriveDate() {
		return taskArriveDate;
	}


	public void setTaskArriveDate(LocalDateTime taskArriveDate) {
		this.taskArriveDate = taskArriveDate;
	}


	public LocalDateTime getTaskDisposeDate() {
		return taskDisposeDate;
	}


	public void setTaskDisposeDate(LocalDateTime taskDisposeDate) {
		this.taskDisposeDate = taskDisposeDate;
	}


	public String getOperatorType() {
		return operatorType;
	}


	public void setOperatorType(String operatorType) {
		this.operatorType = operatorType;
	}


	public String getCallyStartName() {
		return callyStartName;
	}


	public void setCallyStartName(String callyStartName) {
		this.callyStartName = callyStartName;
	}


	public String getBusinessTypeId() {
		return businessTypeId;
	}


	public void setBusinessTypeId(String businessTypeId) {
		this.businessTypeId = businessTypeId;
	}


	public String getBusinessType() {
		return businessType;
	}


	public void setBusinessType(String businessType) {
		this.businessType = businessType;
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


	public String getOrgName() {
		return orgName;
	}


	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	
	/**
	 * Copies all twenty fields from vo into a new object; strings and LocalDateTime are immutable,
	 * so later changes to the copy's fields never reach vo. A null vo throws NullPointerException
	 * at the first getter.
	 */
	static public InsertCallyTaskVo clone(InsertCallyTaskVo vo) {
		InsertCallyTaskVo insertCallyTask=new InsertCallyTaskVo();
		insertCallyTask.setCallyId(vo.getCallyId());
		insertCallyTask.setTodoType(vo.getTodoType());
		insertCallyTask.setInstanceId(vo.getInstanceId());
		insertCallyTask.setSystemCode(vo.getSystemCode());
		insertCallyTask.setFromSysName(vo.getFromSysName());
		insertCallyTask.setCallyReceiveAccount(vo.getCallyReceiveAccount());
		insertCallyTask.setCallyReceiveName(vo.getCallyReceiveName());
		insertCallyTask.setCallyStartAccount(vo.getCallyStartAccount());
		insertCallyTask.setTaskArriveDate(vo.getTaskArriveDate());
		insertCallyTask.setOperatorType(vo.getOperatorType());
		insertCallyTask.setMobileTaskUrl(vo.getMobileTaskUrl());
		insertCallyTask.setPcTaskUrl(vo.getPcTaskUrl());
		insertCallyTask.setTaskDisposeDate(vo.getTaskDisposeDate());
		insertCallyTask.setCallyStartName(vo.getCallyStartName());
		insertCallyTask.setBusinessType(vo.getBusinessType());	
		insertCallyTask.setBusinessTypeId(vo.getBusinessTypeId());
		// processId is taken from the source's instanceId, not its processId, so the two ids are
		// equal on the copy.
		insertCallyTask.setProcessId(vo.getInstanceId());		
		insertCallyTask.setFlowType(vo.getFlowType());
		insertCallyTask.setFlowTypeName(vo.getFlowTypeName());
		insertCallyTask.setOrgName(vo.getOrgName());
		return insertCallyTask;
	}
    
 
}
