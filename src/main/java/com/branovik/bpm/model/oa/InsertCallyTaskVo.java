/*
 * Serializable payload describing one circulated item for a to-do feed: its instance, the person
 * who started it and the receiver, arrival and handling times, PC and mobile links, an operator
 * type and a business category. It implements ITodoFlow, so generic code can set systemCode and
 * bpmStatus without knowing the concrete type. systemCode starts as "bpm" and changes only through
 * its setter or clone. The eight-argument constructor fills the core routing fields, and clone
 * gives an independent copy with every field carried over.
 */
package com.branovik.bpm.model.oa;

import java.io.Serializable;
import java.time.LocalDateTime;

public class InsertCallyTaskVo implements ITodoFlow,Serializable {

	private static final long serialVersionUID = 2196432461921825855L;
	// 事项id
	private String callyId;
	// 类型：待办、已办
	private String todoType;
	// 移动端路径
	private String mobileTaskUrl;
	// pc端路径
	private String pcTaskUrl;
	// 所属流程实例
	private String instanceId;
	// 所属系统
	private String systemCode="bpm";
	// 发起人id
	private String callyStartId;
	// 发起人姓名
	private String callyStartName;
	// 传阅人id
	private String callyReceiveId;
	// 传阅人姓名
	private String callyReceiveName;
	// 到达时间
	private LocalDateTime taskArriveDate;
	// 处理时间
	private LocalDateTime taskDisposeDate;
	// 待办、已办
	private String operatorType;
	// 流程业务类别id
    private String businessTypeId;
    // 流程业务类别名称
    private String businessType;
    
    /*流程状态*/
	private String bpmStatus;
	
	/**
	 * Leaves every field null except systemCode, which keeps its "bpm" default; clone starts from
	 * this state.
	 */
	public InsertCallyTaskVo( ) {
		
	}
	
	/**
	 * Sets only these eight fields; callyStartName, both URLs, taskDisposeDate, businessTypeId,
	 * businessType and bpmStatus stay null, and systemCode stays "bpm".
	 */
	public InsertCallyTaskVo(String callyId, String todoType, String instanceId,
			 String callyStartId, 
			String callyReceiveId, String callyReceiveName, LocalDateTime taskArriveDate,
			String operatorType) {
		this.callyId = callyId;
		this.todoType = todoType;
		this.instanceId = instanceId;
		this.callyStartId = callyStartId;
		this.callyReceiveId = callyReceiveId;
		this.callyReceiveName = callyReceiveName;
		this.taskArriveDate = taskArriveDate;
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

	/**
	 * Also satisfies ITodoFlow; a null argument replaces the "bpm" default rather than restoring
	 * it.
	 */
	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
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
	
	public String getBpmStatus() {
		return bpmStatus;
	}
	
	@Override
	public void setBpmStatus(String bpmStatus) {
		this.bpmStatus=bpmStatus;
	}

	/**
	 * Static field-by-field copy into a new instance rather than Object.clone, copying all sixteen
	 * fields, so any field added to the class must be added here or copies will silently lose it.
	 * Strings and LocalDateTime values are immutable, so sharing them leaves the copy independent
	 * of the source. A null vo throws NullPointerException at the first getter.
	 */
	public static InsertCallyTaskVo clone(InsertCallyTaskVo vo) {
		InsertCallyTaskVo insertCallyTask=new InsertCallyTaskVo();
		insertCallyTask.setCallyId(vo.getCallyId());
		insertCallyTask.setTodoType(vo.getTodoType());
		insertCallyTask.setInstanceId(vo.getInstanceId());
		// Copied after construction, so a source whose systemCode is null yields a copy with null,
		// not the "bpm" default.
		insertCallyTask.setSystemCode(vo.getSystemCode());
		insertCallyTask.setCallyStartId(vo.getCallyStartId());
		insertCallyTask.setCallyReceiveId(vo.getCallyReceiveId());
		insertCallyTask.setCallyReceiveName(vo.getCallyReceiveName());
		insertCallyTask.setTaskArriveDate(vo.getTaskArriveDate());
		insertCallyTask.setOperatorType(vo.getOperatorType());
		insertCallyTask.setMobileTaskUrl(vo.getMobileTaskUrl());
		insertCallyTask.setPcTaskUrl(vo.getPcTaskUrl());
		insertCallyTask.setTaskDisposeDate(vo.getTaskDisposeDate());
		insertCallyTask.setCallyStartName(vo.getCallyStartName());
		insertCallyTask.setBusinessType(vo.getBusinessType());
		insertCallyTask.setBusinessTypeId(vo.getBusinessTypeId());
		insertCallyTask.setBpmStatus(vo.getBpmStatus());
		return insertCallyTask;
	}
}
