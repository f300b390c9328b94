/*
 * Holds one workflow task as it is handed to a portal to-do feed: identifiers, subject, the
 * approver or copy recipient, arrival time, node, status, two view links, and an operation code
 * telling what change the record reports. The full constructor fills the core fields and derives
 * both view links from the task id. All remaining fields are set through setters. clone builds a
 * new object field by field but copies references, so the executor map is shared between the
 * original and the copy. UpdateFlowsVo carries a list of these records for each process instance.
 */
package com.branovik.bpm.todo.vo;

import com.branovik.bpm.model.identity.DefaultBpmIdentity;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

/**
 * Java serialization of an instance succeeds only if the runtime map and list instances, and their
 * DefaultBpmIdentity elements, are themselves serializable.
 */
public class PortalTaskVo implements Serializable {

	private static final long serialVersionUID = 2196432461921825855L;

	/**
	 * 任务ID
	 */
	private String taskId;
	/**
	 * 流程实例ID
	 */
	private String instId;
	/**
	 * 流程标题
	 */
	private String subject;
	/**
	 * 待办类型
	 */
	private String todoType;
	/**
	 * 任务审批人/抄送人ID
	 */
	private String taskApproveId;
	/**
	 * 任务审批人/抄送人姓名
	 */
	private String taskApproveName;
	/**
	 * 任务审批人/抄送人账号
	 */
	private String taskApproveAccount;
	/**
	 * 任务到达时间
	 */
	private LocalDateTime taskArriveDate;
	/**
	 * 移动端待办任务查看地址
	 */
	private String mobileTaskUrl;
	/**
	 * PC端待办任务查看地址
	 */
	private String pcTaskUrl;
	/**
	 * 操作类型  1/发起流程   2/流程更新   3/删除待办   4/待办转已办  5/抄送新增  6/抄送处理
	 */
	private Integer operatorType;
	/**
	 * 任务节点名称
	 */
	private String nodeName;
	/**
	 * 任务状态
	 */
	private String status;
	
	/**
	 * Has no doc comment; the full constructor sets it and clone copies it like the other scalar
	 * fields.
	 */
	private String commuId;
	/**
	 * 流程定义名称
	 */
	private String defName;
	/**
	 * 流程定义flowkey
	 */
	private String flowKey;
	/**
	 * 流程分类key
	 */
	private String flowType;
	/**
	 * 流程分类name
	 */
	private String flowTypeName;
	/**
	 * 任务审批人/抄送人映射
	 */
	private Map<String,String> executorUserMap;
	
	/**
	 * Package-private, unlike the other fields, so classes in the same package can read it without
	 * the getter; clone does not copy it, so a clone starts with null here.
	 */
	List<DefaultBpmIdentity> identityList;
	

	public PortalTaskVo() {
		super();
	}

	
	/**
	 * Leaves operatorType, taskApproveAccount, flowKey, flowType, flowTypeName, executorUserMap
	 * and identityList null; callers must set these afterwards if they need them.
	 */
	public PortalTaskVo(String taskId,String instId, String subject, String todoType, String taskApproveId, String taskApproveName, 
			LocalDateTime date, String nodeName,String status,String commuId,String defName) {
		super();
		this.taskId = taskId;
		this.instId = instId;
		this.subject = subject;
		this.todoType = todoType;
		this.taskApproveId = taskApproveId;
		this.taskApproveName = taskApproveName;
		// Both links follow the same pattern built from the id: taskId "T1" gives
		// "tempurl?taskId=T1", and a null id gives "tempurl?taskId=null" because string
		// concatenation renders null as text.
		this.mobileTaskUrl = "tempurl?taskId=" + taskId;
		this.pcTaskUrl = "tempurl?taskId="+taskId;
		this.taskArriveDate = date;
		this.nodeName= nodeName;
		this.status = status;
		this.commuId = commuId;
		this.defName = defName;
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

	public Integer getOperatorType() {
		return operatorType;
	}

	public void setOperatorType(Integer operatorType) {
		this.operatorType = operatorType;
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


	public String getCommuId() {
		return commuId;
	}


	public void setCommuId(String commuId) {
		this.commuId = commuId;
	}


	public String getDefName() {
		return defName;
	}


	public void setDefName(String defName) {
		this.defName = defName;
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


	public Map<String, String> getExecutorUserMap() {
		return executorUserMap;
	}


	public void setExecutorUserMap(Map<String, String> executorUserMap) {
		this.executorUserMap = executorUserMap;
	}


	/**
	 * A static factory, not an override of Object.clone, and the class does not implement
	 * Cloneable. It copies sixteen fields through getters and setters. flowKey, flowType,
	 * flowTypeName and identityList are not copied and stay null in the result. Passing null
	 * throws NullPointerException at the first getter call.
	 */
	public static PortalTaskVo clone(PortalTaskVo vo) {
		PortalTaskVo newVo=new PortalTaskVo();
		newVo.setTaskId(vo.getTaskId());
		newVo.setInstId(vo.getInstId());
		newVo.setSubject(vo.getSubject());
		newVo.setTodoType(vo.getTodoType());
		newVo.setTaskApproveId(vo.getTaskApproveId());
		newVo.setTaskApproveName(vo.getTaskApproveName());
		newVo.setMobileTaskUrl(vo.getMobileTaskUrl());
		newVo.setPcTaskUrl(vo.getPcTaskUrl());
		newVo.setTaskArriveDate(vo.getTaskArriveDate());
		newVo.setNodeName( vo.getNodeName());
		newVo.setStatus(vo.getStatus());
		newVo.setCommuId( vo.getCommuId());
		newVo.setOperatorType(vo.getOperatorType());
		newVo.setDefName(vo.getDefName());
		newVo.setTaskApproveAccount(vo.getTaskApproveAccount());
		// Only the map reference is copied, so putting entries through either object changes what
		// the other one sees.
		newVo.setExecutorUserMap(vo.getExecutorUserMap());
		return newVo;
	}


	public String getTaskApproveAccount() {
		return taskApproveAccount;
	}


	public void setTaskApproveAccount(String taskApproveAccount) {
		this.taskApproveAccount = taskApproveAccount;
	}


	public List<DefaultBpmIdentity> getIdentityList() {
		return identityList;
	}


	public void setIdentityList(List<DefaultBpmIdentity> identityList) {
		this.identityList = identityList;
	}
	
	
	
}
