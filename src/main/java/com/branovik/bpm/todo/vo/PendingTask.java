/*
 * Generic to-do record for workflow tasks, annotated for Swagger API documentation. String
 * constants list the codes for the type field and the copyType field, but every setter stores its
 * argument unchanged, so nothing enforces those codes. Accessors are plain. toString prints a
 * chosen subset of fields through commons-lang ToStringBuilder.
 */
package com.branovik.bpm.todo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <pre>
 * 构建描述：代办通用实体类。
 * </pre>
 */
@ApiModel(value = "PendingTask", description = "oa待办表")
public class PendingTask {

	private static final long serialVersionUID = 1L;
	/**
	 * Type codes are matched only as these exact lowercase strings; setType accepts any value, so
	 * a type set from other text will not equal any constant here.
	 */
	public static final String TYPE_COPYTO = "copyto";//抄送待办类型
	public static final String TYPE_TASK = "task";//正常流转待办类型
	public static final String TYPE_FOLLOW = "follow";//传阅待办类型
	public static final String TYPE_COMMU = "commu";//知会（沟通）待办类型
	public static final String TYPE_FORWARD="forward";//转办代办类型
	public static final String TYPE_INQU="inqu";//加签待办类型

	@ApiModelProperty("任务ID")
	protected String id;

	@ApiModelProperty("任务名称")
	protected String name;

	@ApiModelProperty("待办事项标题")
	protected String subject;

	@ApiModelProperty("关联 - 流程定义ID")
	protected String defId;

	@ApiModelProperty("关联 - 流程实例ID")
	protected String procInstId;

	@ApiModelProperty("关联的任务ID")
	protected String taskId;

	@ApiModelProperty("任务所属人ID")
	protected String ownerId;
	
	@ApiModelProperty("任务所属人ID")
	protected String ownerName;
	
	@ApiModelProperty("任务所属人账号")
	protected String ownerAccount;

	@ApiModelProperty("任务创建时间")
	protected LocalDateTime createTime;

	@ApiModelProperty("任务状态")
	protected String taskStatus;

	@ApiModelProperty("代办类型")
	protected String type;
	
	/**
	 * Boxed Integer starting at 0 (unread); setIsRead can replace it with null, so callers that
	 * unbox getIsRead must handle null.
	 */
	@ApiModelProperty("是否已读（0:未读，1:已读）")
	protected Integer isRead = 0;
	
	//抄送特有属性
	public static final String CTYPE_READ="read";
	
	/**
	 * A second copy-type code for copyType; like the type codes, it is a plain string that
	 * setCopyType never checks against.
	 */
	public static final String CTYPE_REPLY="reply";
	
	/**
	 * 抄送类型
	 */
	@ApiModelProperty("抄送类型（read:只读，edit:可回复）")
	protected String copyType;
	
	//知会（沟通）特有属性开始
	/**
	 * 发起沟通人id
	 */
	@ApiModelProperty("发起沟通人id")
	protected String commuId;
	//知会（沟通）特有属性结束
	
	/**
	 * 流程定义key
	 */
	@ApiModelProperty("流程定义key")
	protected String procDefKey;
	
	/**
	 * 流程定义名称
	 */
	@ApiModelProperty("流程定义名称")
	protected String procDefName;
	
	/**
	 * 支持手机表单id
	 */
	@ApiModelProperty("支持手机表单id")
	protected int supportMobile=0;
	
	/**
	 * Stored regardless of type; the class does not clear it when type holds something other than
	 * TYPE_COMMU.
	 */
	public String getCommuId() {
		return commuId;
	}

	public void setCommuId(String commuId) {
		this.commuId = commuId;
	}

	public String getCopyType() {
		return copyType;
	}

	public void setCopyType(String copyType) {
		this.copyType = copyType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getSubject() {
		return subject;
	}

	public String getDefId() {
		return defId;
	}

	public void setDefId(String defId) {
		this.defId = defId;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public String getProcInstId() {
		return procInstId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public String getTaskStatus() {
		return taskStatus;
	}

	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
	
	public void setIsRead(Integer isRead) {
		this.isRead = isRead;
	}

	public Integer getIsRead() {
		return isRead;
	}
	
	
	/**
	 * Primitive starting at 0, so unlike isRead it can never be null.
	 */
	public int getSupportMobile() {
		return supportMobile;
	}

	public void setSupportMobile(int supportMobile) {
		this.supportMobile = supportMobile;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}

	public String getProcDefKey() {
		return procDefKey;
	}

	public void setProcDefKey(String procDefKey) {
		this.procDefKey = procDefKey;
	}

	public String getProcDefName() {
		return procDefName;
	}

	public void setProcDefName(String procDefName) {
		this.procDefName = procDefName;
	}

	@Override
	public String toString() {
		// Uses the default ToStringBuilder style, giving the fully qualified class name, "@", the
		// identity hash, then [field=value,...], with <null> printed for null fields.
		// ownerAccount, copyType, commuId, procDefKey, procDefName and supportMobile are left out,
		// so they must be appended here to appear in the output.
		return new ToStringBuilder(this).append("id", id).append("name", name)
				.append("subject", subject).append("defId", defId)
				.append("procInstId", procInstId).append("taskId", taskId)
				.append("ownerId", ownerId).append("ownerName", ownerName)
				.append("createTime", createTime)
				.append("taskStatus", taskStatus).append("type", type)
				.append("isRead", isRead)
				.toString();
	}
	
	

	/**
	 * These account accessors sit after toString, and ownerAccount is not part of its output.
	 */
	public String getOwnerAccount() {
		return ownerAccount;
	}

	public void setOwnerAccount(String ownerAccount) {
		this.ownerAccount = ownerAccount;
	}
	
}
