/*
 * Maps one row of table bpm_task_notice: a notice sent from an owner to an assignee inside a
 * process instance, such as a copy or a communication. BpmTaskNoticeManagerImpl reads these rows
 * by PROC_INST_ID_ and sorts them by CREATE_TIME_. Fields are protected, so subclasses may use
 * them directly.
 */
package com.branovik.bpm.persistence.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

/**
 * 任务通知（抄送、沟通）
 */
@TableName("bpm_task_notice")
@ApiModel(value="BpmTaskNotice", description="任务通知")
public class BpmTaskNotice extends BaseModel<BpmTaskNotice> {
	private static final long serialVersionUID = 1L;
	/**
	 * MyBatis-Plus assigns the id on insert when it is null, per IdType.ASSIGN_ID.
	 */
	@ApiModelProperty(value = "主键")
	@TableId(value = "ID_", type = IdType.ASSIGN_ID)
	protected String id;
	@ApiModelProperty(value = "任务名称")
	@TableField(value = "NAME_")
	protected String name;
	@ApiModelProperty(value = "标题")
	@TableField(value = "SUBJECT_")
	protected String subject;
	/**
	 * status is free text. Only COPYTO and COMMU are described, and nothing here checks the value.
	 */
	@ApiModelProperty(value = "状态：COPYTO 抄送（传阅），COMMU 沟通")
	@TableField(value = "STATUS_")
	protected String status;
	/**
	 * Notice lookups by instance filter on this column.
	 */
	@ApiModelProperty(value = "流程实例id")
	@TableField(value = "PROC_INST_ID_")
	protected String procInstId;
	@ApiModelProperty(value = "流程定义id")
	@TableField(value = "PROC_DEF_ID_")
	protected String procDefId;
	/**
	 * The owner is the sender and the assignee the receiver; each is stored as an id plus a copied
	 * display name.
	 */
	@ApiModelProperty(value = "发送人id")
	@TableField(value = "OWNER_ID_")
	protected String ownerId;
	@ApiModelProperty(value = "发送人姓名")
	@TableField(value = "OWNER_NAME_")
	protected String ownerName;
	@ApiModelProperty(value = "接收人id")
	@TableField(value = "ASSIGNEE_ID_")
	protected String assigneeId;
	@ApiModelProperty(value = "接收人姓名")
	@TableField(value = "ASSIGNEE_NAME_")
	protected String assigneeName;
	/**
	 * Listing by instance sorts on this column, oldest first.
	 */
	@ApiModelProperty(value = "创建时间")
	@TableField(value = "CREATE_TIME_")
	protected LocalDateTime createTime;
	/**
	 * A primitive int, so an unset value is 0, meaning not supported, and the column is never
	 * written as null.
	 */
	@ApiModelProperty(value = "是否支持手机端：1 是，0 否")
	@TableField(value = "SUPPORT_MOBILE_")
	protected int supportMobile;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getProcInstId() {
		return procInstId;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public String getProcDefId() {
		return procDefId;
	}

	public void setProcDefId(String procDefId) {
		this.procDefId = procDefId;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getAssigneeId() {
		return assigneeId;
	}

	public void setAssigneeId(String assigneeId) {
		this.assigneeId = assigneeId;
	}

	public String getAssigneeName() {
		return assigneeName;
	}

	public void setAssigneeName(String assigneeName) {
		this.assigneeName = assigneeName;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}

	/**
	 * 1 or 0 by the documented convention; the setter accepts any other int as well.
	 */
	public int getSupportMobile() {
		return supportMobile;
	}

	public void setSupportMobile(int supportMobile) {
		this.supportMobile = supportMobile;
	}
}
