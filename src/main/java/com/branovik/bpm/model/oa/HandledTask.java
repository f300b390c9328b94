/*
 * Plain data holder for one handled task in the OA lists, carrying the task's identity, its
 * process definition and instance, owner and assignee, creation and completion times, status, type
 * and duration. The string constants name values for type and taskStatus, but nothing in the class
 * checks that those fields hold one of them. The class has Swagger descriptions only and no
 * persistence mapping. Every field is set and read independently, so related values such as
 * duration and the two timestamps are kept consistent only by whoever fills the object.
 */
package com.branovik.bpm.model.oa;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import org.apache.commons.lang.builder.ToStringBuilder;

@ApiModel(value="HandledTask", description="oa已办表")
public class HandledTask {
	 private static final long serialVersionUID = 1L;
	/**抄送类型*/
	public static final String TYPE_COPYTO="copyto";
	/**任务类型*/
	public static final String TYPE_TASK="task";
	/**关注类型*/
	public static final String TYPE_FOLLOW="follow";
	/**沟通*/
	public static final String TYPE_COMMU="commu";
	/**转办*/
	public static final String TYPE_FORWARD="forward";
	/**传阅*/
	public static final String TYPE_INQU="inqu";
	/**任务状态-启动*/
	public static final String TASK_STATUS_START="start";
	/**任务执行状态-结束*/
	public static final String TASK_STATUS_END="end";
	/**
	 * 任务id
	 */
	@ApiModelProperty(value="任务ID")
	protected String id;
	/**
	 * 名称
	 */
	@ApiModelProperty(value="任务名称")
	protected String name;
	/**
	 * 主题
	 */
	@ApiModelProperty(value="待办事项标题")
	protected String subject;
	/**
	 * 流程定义ID
	 */
	@ApiModelProperty(value="关联 - 流程定义ID")
	protected String defId;
	/**
	 * 流程实例ID
	 */
	@ApiModelProperty(value="关联 - 流程实例ID")
	protected String procInstId;
	/**
	 * 任务ID
	 */
	@ApiModelProperty(value="关联的任务ID")
	protected String taskId;
	/**
	 * 任务拥有人id
	 */
	@ApiModelProperty(value="任务所属人ID")
	protected String ownerId;

	/**
	 * 任务拥有人姓名
	 */
	@ApiModelProperty(value="任务所属人ID")
	protected String ownerName;
	
	/**
	 * 任务执行人
	 */
	@ApiModelProperty(value="任务执行人ID")
	protected String assigneeId;
	
	/**
	 * 任务执行人名称
	 */
	@ApiModelProperty(value="任务执行人ID")
	protected String assigneeName;
	
	//任务创建时间
	@ApiModelProperty(value="任务创建时间")
	protected LocalDateTime createTime;
	/**
	 * 任务完成时间
	 */
	@ApiModelProperty(value="完成时间")
	protected LocalDateTime completeTime;
	/**
	 * 任务状态
	 */
	@ApiModelProperty(value="任务状态")
	protected String taskStatus;
	/**
	 * 任务类型
	 */
	@ApiModelProperty(value="代办类型")
	protected String type;
    /**
     * 持续时间
     */
    @ApiModelProperty(value="持续时间（秒）")
	protected Long duration;
    /**
     * 是否支持手机表单
     */
    @ApiModelProperty(value="支持手机表单id")
	protected int supportMobile=0;
    
    /**
     * Held apart from type and never checked against the TYPE_ constants; toString leaves it out,
     * along with supportMobile.
     */
    @ApiModelProperty(value="任务类型")
    protected String taskType;
	
	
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
	
	public LocalDateTime getCompleteTime() {
		return completeTime;
	}
	
	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}
	public String getTaskStatus() {
		return taskStatus;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getType() {
		return type;
	}
	/**
	 * Stored as given and never derived here; if a caller computes it in seconds from the two
	 * timestamps, as its API description says, a task created at 10:00:00 and completed at
	 * 10:01:30 gives 90.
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
	public int getSupportMobile() {
		return supportMobile;
	}
	/**
	 * Starts at 0; any int is accepted, though the API description treats the field as a
	 * mobile-form flag.
	 */
	public void setSupportMobile(int supportMobile) {
		this.supportMobile = supportMobile;
	}
	public LocalDateTime getCreateTime() {
		return createTime;
	}
	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}
	
	public String getTaskType() {
		return taskType;
	}
	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	/**
	 * Uses ToStringBuilder's default style, giving the class name, an identity hash and a
	 * bracketed name=value list, with null fields shown as <null>; supportMobile and taskType are
	 * not appended.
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
