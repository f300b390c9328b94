/*
 * A record of a task a user has handled, stored through the handled-task DAO and exposed as a
 * Swagger model. It ties a task to its process definition, process instance, node, owner and
 * assignee, and keeps the creation and completion times and the duration. The string constants
 * list the values used for the type and taskStatus fields, but the setters do not check against
 * them. Apart from supportMobile, which starts at 0, every field starts as null.
 */
package com.branovik.bpm.api.model.process.task;

import com.branovik.base.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 已办任务实体定义。
 * 记录了用户办理过哪些任务。
 */
@ApiModel(value="HandledTask",description="oa已办表")
public class HandledTask extends BaseModel<String> {
	private static final long serialVersionUID = 1L;
	/**
	 * 抄送
	 */
	public static final String TYPE_COPYTO="copyto";
	/**
	 * 任务
	 */
	public static final String TYPE_TASK="task";
	/**
	 * 关注
	 */
	public static final String TYPE_FOLLOW="follow";
	/**
	 * 沟通
	 */
	public static final String TYPE_COMMU="commu";
	/**
	 * 转发
	 */
	public static final String TYPE_FORWARD="forward";
	/**
	 * 询问
	 */
	public static final String TYPE_INQU="inqu";
	
	/**
	 * 任务状态：任务开始
	 */
	public static final String TASK_STATUS_START="start";
	/**
	 * 任务状态：任务结束
	 */
	public static final String TASK_STATUS_END="end";
	

	/** 任务ID*/
	@ApiModelProperty("任务ID")
	protected String id;
	
	/** 任务名称*/
	@ApiModelProperty("任务名称")
	protected String name;
	/** 待办事项标题*/
	@ApiModelProperty("待办事项标题")
	protected String subject;
	
	/**
	 * 流程定义id
	 */
	@ApiModelProperty("关联 - 流程定义ID")
	protected String defId;
	
	/** 流程实例ID*/
	@ApiModelProperty("关联 - 流程实例ID")
	protected String procInstId;
	
	/** 流程任务Id*/
	@ApiModelProperty("关联的任务ID")
	protected String taskId;
	
	/** 任务节点ID*/
	@ApiModelProperty("任务节点ID")
	protected String nodeId;
	
	/** 任务所属人ID*/
	@ApiModelProperty("任务所属人ID")
	protected String ownerId;
	
	/** 任务所属人名称*/
	@ApiModelProperty("任务所属人ID")
	protected String ownerName;
	
	/** 任务执行人ID*/
	@ApiModelProperty("任务执行人ID")
	protected String assigneeId;
	
	/** 任务执行人名称*/
	@ApiModelProperty("任务执行人ID")
	protected String assigneeName;
	
	/** 任务创建时间*/
	@ApiModelProperty("任务创建时间")
	protected LocalDateTime createTime;
	
	/** 完成时间*/
	@ApiModelProperty("完成时间")
	protected LocalDateTime completeTime;
	
	/** 任务状态*/
	@ApiModelProperty("任务状态")
	protected String taskStatus;
	
	/** 代办类型*/
	@ApiModelProperty("代办类型")
	protected String type;
	
	/**
	 * 持续时间
	 */
	@ApiModelProperty("持续时间（秒）")
	protected Long duration;
	
	/**
	 * 支持手机
	 */
	@ApiModelProperty("支持手机表单id")
    protected int supportMobile = 0;
	
	/**
	 * Leaves every field unset except supportMobile, which stays at 0, so callers fill the record
	 * through the setters.
	 */
	public HandledTask() {
	}
	
	/**
	 * Overrides the BaseModel<String> id accessor, so the inherited id handling reads and writes
	 * this class's own id field.
	 */
	@Override
	public void setId(String id) {
	 this.id = id;
	}
		
	@Override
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
	
	public void setNodeId(String nodeId) {
	 this.nodeId = nodeId;
	}
		
	public String getNodeId() {
		return nodeId;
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

	public void setAssigneeId(String assigneeId) {
	 this.assigneeId = assigneeId;
	}
		
	public String getAssigneeId() {
		return assigneeId;
	}
	
	public void setAssigneeName(String assigneeName) {
		this.assigneeName = assigneeName;
	}

	public String getAssigneeName() {
		return assigneeName;
	}

	/**
	 * Returns null until a completion time has been set, for example while the task is still open.
	 */
	public LocalDateTime getCompleteTime() {
		return completeTime;
	}
	
	/**
	 * Expected values are TASK_STATUS_START or TASK_STATUS_END, but any string is stored as given.
	 */
	public void setTaskStatus(String taskStatus) {
	 this.taskStatus = taskStatus;
	}
		
	public String getTaskStatus() {
		return taskStatus;
	}
	
	/**
	 * Expected values are the TYPE_* constants such as TYPE_TASK or TYPE_FOLLOW, but the value is
	 * stored without any check.
	 */
	public void setType(String type) {
	 this.type = type;
	}
		
	public String getType() {
		return type;
	}
	

	/**
	 * The value is in seconds, as the API annotation states. Because the field is a boxed Long,
	 * null means no duration has been recorded, which is different from zero.
	 */
	public void setDuration(Long duration) {
		this.duration = duration;
	}

	public void setCompleteTime(LocalDateTime completeTime) {
		this.completeTime = completeTime;
	}

	public Long getDuration() {
		return duration;
	}

	public String getDefId() {
		return defId;
	}

	public void setDefId(String defId) {
		this.defId = defId;
	}

	/**
	 * Returns 0 unless it has been set, because the field is a primitive with that initial value.
	 */
	public int getSupportMobile() {
		return supportMobile;
	}

	public void setSupportMobile(int supportMobile) {
		this.supportMobile = supportMobile;
	}

	/**
	 * Lists the identity, process, people, time, status, type and duration fields. It leaves out
	 * nodeId and supportMobile, so those two never show up in this text.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("id", id)
				.append("name", name)
				.append("subject", subject)
				.append("defId", defId)
				.append("procInstId", procInstId)
				.append("taskId", taskId)
				.append("ownerId", ownerId)
				.append("ownerName", ownerName)
				.append("assigneeId", assigneeId)
				.append("assigneeName", assigneeName)
				.append("createTime", createTime)
				.append("completeTime", completeTime)
				.append("taskStatus", taskStatus)
				.append("type", type)
				.append("duration", duration)
				.toString();
	}
	
	
}
