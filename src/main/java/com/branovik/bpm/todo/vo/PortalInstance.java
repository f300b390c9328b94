/*
 * Portal view of one process instance: IDs, mobile, PC and draft links, owner and organisation
 * data, start time, status fields, starter, flow type and an untyped task list. Accessors are
 * plain except setProcessStatus, which folds return states into "approving" before storing. The
 * static clone builds a new instance by passing each getter's result to the matching setter. As a
 * result, processStatus goes through that same mapping again. operatorType and supportMobile are
 * primitives that start at 0.
 */
package com.branovik.bpm.todo.vo;

import java.time.LocalDateTime;

/**
 * 描述：待办流程实体类 
 **/
public class PortalInstance {
	private String instanceId;
	
	private String systemCode;
	
	/**
	 * 移动待办链接
	 */
	private String mobileTaskUrl;
	
	private String draftUrl;
	
	/**
	 * PC待办链接
	 */
	private String pcTaskUrl;
	
	private String owerName;
	private String owerAccount;
	private String positionCode;
	private String orgNumber;
	private String orgName;
	
	/**
	 * 流程发起时间
	 */
	private LocalDateTime flowStartDate;

	
	/**
	 * 流程标题
	 */
	private String title;
	
	private String flowStatus;
	
	/**
	 * 中文流程状态
	 */
	private String flowStatusName;
	
	
	/**
	 * 执行状态
	 */
	private long operatorType;
	
	/**
	 * 发起人账号
	 */
	private String starterAccout;
	private String starter;
	
	private String processID;
	
	private String processName;
	
	private String flowType;
	
	private String flowTypeName;
			
	/**
	 * Typed as Object, so any value fits and callers must cast what they read back.
	 */
	private Object taskList;
	
	private String processStatus;
	
	/**
	 * 是否支持手机表单
	 */
	protected int supportMobile=0;
	
	/** 
	 * 扩展字段 
	 *
	 */
	private String instanceDefId;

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

	public String getPositionCode() {
		return positionCode;
	}

	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}

	public String getOrgNumber() {
		return orgNumber;
	}

	public void setOrgNumber(String orgNumber) {
		this.orgNumber = orgNumber;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	/**
	 * flowStartDate is a LocalDateTime with no zone, so its meaning depends on the zone the
	 * producer used when filling it.
	 */
	public LocalDateTime getFlowStartDate() {
		return flowStartDate;
	}

	public void setFlowStartDate(LocalDateTime flowStartDate) {
		this.flowStartDate = flowStartDate;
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

	/**
	 * Primitive long defaulting to 0, unlike the String operatorType in the other to-do classes
	 * here.
	 */
	public long getOperatorType() {
		return operatorType;
	}

	public void setOperatorType(long operatorType) {
		this.operatorType = operatorType;
	}

	public String getStarterAccout() {
		return starterAccout;
	}

	public void setStarterAccout(String starterAccout) {
		this.starterAccout = starterAccout;
	}

	public String getStarter() {
		return starter;
	}

	public void setStarter(String starter) {
		this.starter = starter;
	}

	public String getProcessID() {
		return processID;
	}

	public void setProcessID(String processID) {
		this.processID = processID;
	}

	public String getProcessName() {
		return processName;
	}

	public void setProcessName(String processName) {
		this.processName = processName;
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

	public Object getTaskList() {
		return taskList;
	}

	public void setTaskList(Object taskList) {
		this.taskList = taskList;
	}
	
	/**
	 * Shallow copy. The strings and the LocalDateTime are immutable, so sharing them cannot carry
	 * changes across instances. taskList, however, is copied by reference, so changes to its
	 * contents show in both instances. A null argument throws NullPointerException at the first
	 * getter call.
	 */
	public static PortalInstance clone(PortalInstance portalInstance) {
		PortalInstance newPortalInstance=new PortalInstance();
		newPortalInstance.setInstanceId(portalInstance.getInstanceId());
		newPortalInstance.setSystemCode(portalInstance.getSystemCode());
		newPortalInstance.setFlowStartDate(portalInstance.getFlowStartDate());
		newPortalInstance.setFlowStatus(portalInstance.getFlowStatus());

		newPortalInstance.setFlowStatusName(portalInstance.getFlowStatusName());
		
		newPortalInstance.setMobileTaskUrl(portalInstance.getMobileTaskUrl());
		newPortalInstance.setDraftUrl(portalInstance.getDraftUrl());
		newPortalInstance.setPcTaskUrl(portalInstance.getPcTaskUrl());
		newPortalInstance.setOperatorType(portalInstance.getOperatorType());
		newPortalInstance.setOrgName(portalInstance.getOrgName());
		newPortalInstance.setOrgNumber(portalInstance.getOrgNumber());
		newPortalInstance.setProcessID(portalInstance.getProcessID());
		newPortalInstance.setProcessName(portalInstance.getProcessName());
		newPortalInstance.setStarter(portalInstance.getStarter());
		newPortalInstance.setStarterAccout(portalInstance.getStarterAccout());
		newPortalInstance.setTaskList(portalInstance.getTaskList());
		newPortalInstance.setTitle(portalInstance.getTitle());
		newPortalInstance.setFlowType(portalInstance.getFlowType());
		newPortalInstance.setOwerAccount(portalInstance.getOwerAccount());
		newPortalInstance.setOwerName(portalInstance.getOwerName());
		newPortalInstance.setPositionCode(portalInstance.getPositionCode());
		// Goes through setProcessStatus again. The source value was already mapped, because the
		// field is only written by that setter, and mapping "approving" again leaves it unchanged,
		// so the copy matches.
		newPortalInstance.setProcessStatus(portalInstance.getProcessStatus());
		newPortalInstance.setFlowTypeName(portalInstance.getFlowTypeName());
		newPortalInstance.setInstanceDefId(portalInstance.getInstanceDefId());
		return newPortalInstance;
	}
	
	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		// Maps "back" in any letter case, and "backToStart" only in exactly that case, to
		// "approving": "BACK" becomes "approving" while "backtostart" is stored as given. Any
		// other value, including null, is stored unchanged, since both comparisons are false for
		// null.
		if(!"back".equalsIgnoreCase(processStatus) && !"backToStart".equals(processStatus)){
			this.processStatus = processStatus;
		}else{
			this.processStatus = "approving";
		}
	}
	/**
	 * The field is protected and starts at 0, so subclasses and classes in this package can also
	 * read it directly.
	 */
	public int getSupportMobile() {
		return supportMobile;
	}

	public void setSupportMobile(int supportMobile) {
		this.supportMobile = supportMobile;
	}

	public String getFlowStatusName() {
		return flowStatusName;
	}

	public void setFlowStatusName(String flowStatusName) {
		this.flowStatusName = flowStatusName;
	}

	public String getInstanceDefId() {
		return instanceDefId;
	}

	public void setInstanceDefId(String instanceDefId) {
		this.instanceDefId = instanceDefId;
	}
	
	
	
	
	
}
