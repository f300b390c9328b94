/*
 * Describes one process instance for a flow-update message: who started it, when, its title,
 * status and category, the process it belongs to, the starter's organisation, view and draft
 * links, and the tasks attached to it as PortalTaskVo records. Two constructors fill the same
 * eleven core fields and differ only in their last argument: one sets the mobile-support flag and
 * the other sets the task list. Fields outside those constructors, such as procDefId, processKey,
 * the owner's name and account, the links and the operation code, are filled by setters.
 * systemCode starts as "bpm" and supportMobile starts as 0.
 */
package com.branovik.bpm.todo.vo;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * Serializing an instance also serializes every PortalTaskVo in taskList, so the list and its
 * elements must meet the same serialization conditions as PortalTaskVo itself.
 */
public class UpdateFlowsVo implements Serializable {

	private static final long serialVersionUID = 2196432461921825855L;
	

	/**
	 * 流程实例ID
	 */
	private String instanceId;
	
	/**
	 * 流程定义Id
	 */
	private String procDefId;

	/**
	 * 系统编码
	 */
	private String systemCode = "bpm";

	/**
	 * 来源系统名称
	 */
	private String fromSysName;

	/**
	 * 移动端已办任务查看地址
	 */
	private String mobileTaskUrl;
	
	/**
	 * 移动端草稿地址查看地址
	 */
	private String draftUrl;

	/**
	 * PC端已办任务查看地址
	 */
	private String pcTaskUrl;
	
	/**
	 * 流程发起时间
	 */
	private LocalDateTime flowStartDate;
	
	/**
	 * 用户id
	 */
	private String owerId;
	
	/**
	 * 用户name
	 */
	private String owerName;
	/**
	 * 用户account
	 */
	private String owerAccount;
	
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 流程状态
	 */
	private String flowStatus;
	
	/**
	 * Has no doc comment and is the companion of flowStatus. Neither constructor fills it, so it
	 * stays null until setFlowStatusName is called.
	 */
	private String flowStatusName;
	/**
	 * 流程分类 key
	 */
	private String flowType;
	/**
	 * 流程分类名称
	 */
	private String flowTypeName;
	
	/**
	 * 操作类型  1/发起流程   2/流程更新   3/删除代办   4/待办转已办  5/抄送新增  6/抄送处理
	 */
	private Integer operatorType;

	/**
	 * Both constructors fill processId and processName, while processKey below is set only through
	 * its setter.
	 */
	private String processId;
	
	private String processKey;
	
	private String processName;
	
	/**
	 * Both constructors fill the starter organisation id and name.
	 */
	private String starterOrgId;
	
	private String starterOrgName;
	/**
	 * A plain int, so it defaults to 0 rather than null. Only the first constructor takes a value
	 * for it, and the second leaves it at 0. It is protected, so subclasses can change it without
	 * using the setter.
	 */
	protected int supportMobile=0;
	
	/**
	 * Only the second constructor fills it. After the no-argument or the first constructor it is
	 * null, so readers must check it before iterating.
	 */
	private List<PortalTaskVo> taskList;
	
	public UpdateFlowsVo() {
		super();
	}

	/**
	 * For example, passing supportMobile 1 gives a bean whose taskList, procDefId, owner name and
	 * operatorType are all null until their setters run.
	 */
	public UpdateFlowsVo(String instanceId,String owerId,String title,String flowStatus,
			String flowType,String flowTypeName, LocalDateTime flowStartDate,String processId,String processName,
			String starterOrgId,String starterOrgName,int supportMobile) {
		super();
		this.instanceId = instanceId;
		this.owerId = owerId;
		this.title = title;
		this.flowStatus = flowStatus;
		this.flowType = flowType;
		this.flowTypeName = flowTypeName;
		this.flowStartDate = flowStartDate;
		this.processId = processId;
		this.processName = processName;
		this.starterOrgId = starterOrgId;
		this.starterOrgName = starterOrgName;
		this.supportMobile = supportMobile;
	}
	/**
	 * Stores the caller's list reference as given, so later additions to that list show up in this
	 * bean. supportMobile stays at its default of 0.
	 */
	public UpdateFlowsVo(String instanceId,String owerId,String title,String flowStatus,
			String flowType,String flowTypeName, LocalDateTime flowStartDate,String processId,String processName,
			String starterOrgId,String starterOrgName,List<PortalTaskVo> taskList) {
		super();
		this.instanceId = instanceId;
		this.owerId = owerId;
		this.title = title;
		this.flowStatus = flowStatus;
		this.flowType = flowType;
		this.flowTypeName = flowTypeName;
		this.flowStartDate = flowStartDate;
		this.processId = processId;
		this.processName = processName;
		this.starterOrgId = starterOrgId;
		this.starterOrgName = starterOrgName;
		this.taskList = taskList;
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

	public String getMobileTaskUrl() {
		return mobileTaskUrl;
	}

	public void setMobileTaskUrl(String mobileTaskUrl) {
		this.mobileTaskUrl = mobileTaskUrl;
	}
	
	public String getDraftUrl() {
		return draftUrl;
	}

	public void setDraftUrl(String draftUrl) {
		this.draftUrl = draftUrl;
	}

	public String getPcTaskUrl() {
		return pcTaskUrl;
	}

	public void setPcTaskUrl(String pcTaskUrl) {
		this.pcTaskUrl = pcTaskUrl;
	}


	public String getOwerId() {
		return owerId;
	}

	public void setOwerId(String owerId) {
		this.owerId = owerId;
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

	public LocalDateTime getFlowStartDate() {
		return flowStartDate;
	}

	public void setFlowStartDate(LocalDateTime flowStartDate) {
		this.flowStartDate = flowStartDate;
	}

	public Integer getOperatorType() {
		return operatorType;
	}

	public void setOperatorType(Integer operatorType) {
		this.operatorType = operatorType;
	}

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public String getProcessName() {
		return processName;
	}

	public void setProcessName(String processName) {
		this.processName = processName;
	}


	public String getStarterOrgId() {
		return starterOrgId;
	}


	public void setStarterOrgId(String starterOrgId) {
		this.starterOrgId = starterOrgId;
	}


	public String getStarterOrgName() {
		return starterOrgName;
	}


	public void setStarterOrgName(String starterOrgName) {
		this.starterOrgName = starterOrgName;
	}


	public List<PortalTaskVo> getTaskList() {
		return taskList;
	}

	public void setTaskList(List<PortalTaskVo> taskList) {
		this.taskList = taskList;
	}

	public String getProcessKey() {
		return processKey;
	}

	public void setProcessKey(String processKey) {
		this.processKey = processKey;
	}

	public String getOwerName() {
		return owerName;
	}

	public void setOwerName(String owerName) {
		this.owerName = owerName;
	}

	public String getOwerAccount() {
		return owerAccount;
	}

	public void setOwerAccount(String owerAccount) {
		this.owerAccount = owerAccount;
	}

	public String getProcDefId() {
		return procDefId;
	}

	public void setProcDefId(String procDefId) {
		this.procDefId = procDefId;
	}

	public String getFlowStatusName() {
		return flowStatusName;
	}

	public void setFlowStatusName(String flowStatusName) {
		this.flowStatusName = flowStatusName;
	}

	/**
	 * Returns the primitive flag, so it yields 0 for any instance where nothing set it.
	 */
	public int getSupportMobile() {
		return supportMobile;
	}

	public void setSupportMobile(int supportMobile) {
		this.supportMobile = supportMobile;
	}

	

	
}
