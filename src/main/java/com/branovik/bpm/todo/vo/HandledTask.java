/*
 * Holds one handled-task record with Swagger metadata for API docs: the task and its subject, the
 * process definition and instance it belongs to, owner and assignee, creation and completion
 * times, status, type and duration. String constants name values for the type and taskStatus
 * fields, and plain getters and setters give access to the rest. The setters check nothing against
 * those constants, so any string can be stored.
 */
package com.branovik.bpm.todo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import org.apache.commons.lang.builder.ToStringBuilder;

@ApiModel(value = "HandledTask", description = "oa已办表")
public class HandledTask {


	private static final long serialVersionUID = 1L;
	/**
	 * Values for the type field; setType accepts any string, so these are conventions only.
	 */
	public final static String TYPE_COPYTO = "copyto";
	public final static String TYPE_TASK = "task";
	public final static String TYPE_FOLLOW = "follow";
	public final static String TYPE_COMMU = "commu";
	public final static String TYPE_FORWARD = "forward";
	public final static String TYPE_INQU = "inqu";

	/**
	 * Values for taskStatus, likewise unchecked by setTaskStatus.
	 */
	public static final String TASK_STATUS_START = "start";
	public static final String TASK_STATUS_END = "end";
	public static final String TASK_STATUS_READ = "read";

	/**
	 * id identifies this record, while taskId below links it to the task it came from.
	 */
	@ApiModelProperty(value = "任务ID")
	protected String id;
	@ApiModelProperty(value = "任务名称")
	protected String name;
	@ApiModelProperty(value = "待办事项标题")
	protected String subject;

	/**
	 * defId and procInstId tie the record to its process definition and running instance.
	 */
	@ApiModelProperty(value = "关联 - 流程定义ID")
	protected String defId;
	@ApiModelProperty(value = "关联 - 流程实例ID")
	protected String procInstId;
	@ApiModelProperty(value = "关联的任务ID")
	protected String taskId;
	@ApiModelProperty(value = "任务所属人ID")
	protected String ownerId;
	/**
	 * Display name paired with ownerId, as assigneeName is paired with assigneeId.
	 */
	@ApiModelProperty(value = "任务所属人ID")
	protected String ownerName;
	@ApiModelProperty(value = "任务执行人ID")
	protected String assigneeId;
	@ApiModelProperty(value = "任务执行人ID")
	protected String assigneeName;

	@ApiModelProperty(value = "任务创建时间")
	protected LocalDateTime createTime;
	@ApiModelProperty(value = "完成时间")
	protected LocalDateTime completeTime;
	@ApiModelProperty(value = "任务状态")
	protected String taskStatus;
	@ApiModelProperty(value = "代办类型")
	protected String type;
	/**
	 * Length of the task in seconds; a boxed Long, so it stays null until set.
	 */
	@ApiModelProperty(value = "持续时间（秒）")
	protected Long duration;

	/**
	 * Primitive int, so it is never null and reads 0 when never set.
	 */
	@ApiModelProperty(value = "支持手机表单id")
	protected int supportMobile = 0;

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getSubject() {
		return this.subject;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public String getProcInstId() {
		return this.procInstId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTaskId() {
		return this.taskId;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public String getOwnerId() {
		return this.ownerId;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOwnerName() {
		return this.ownerName;
	}

	public void setAssigneeId(String assigneeId) {
		this.assigneeId = assigneeId;
	}

	public String getAssigneeId() {
		return this.assigneeId;
	}

	public void setAssigneeName(String assigneeName) {
		this.assigneeName = assigneeName;
	}

	public String getAssigneeName() {
		return this.assigneeName;
	}


	public LocalDateTime getCompleteTime() {
		return completeTime;
	}

	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}

	public String getTaskStatus() {
		return this.taskStatus;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return this.type;
	}

	public void setDuration(Long duration) {
		this.duration = duration;
	}

	public void setCompleteTime(LocalDateTime completeTime) {
		this.completeTime = completeTime;
	}

	public Long getDuration() {
		return this.duration;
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

	public void setSupportMobile(int supportMobile) {
		this.supportMobile = supportMobile;
	}

	/**
	 * Builds the text with commons-lang ToStringBuilder in its default style, listing fields in
	 * declaration order except supportMobile; unset fields print as <null>.
	 */
	public String toString() {
		return new ToStringBuilder(this)
				.append("id", this.id)
				.append("name", this.name)
				.append("subject", this.subject)
				.append("defId", this.defId)
				.append("procInstId", this.procInstId)
				.append("taskId", this.taskId)
				.append("ownerId", this.ownerId)
				.append("ownerName", this.ownerName)
				.append("assigneeId", this.assigneeId)
				.append("assigneeName", this.assigneeName)
				.append("createTime", this.createTime)
				.append("completeTime", this.completeTime)
				.append("taskStatus", this.taskStatus)
				.append("type", this.type)
				.append("duration", this.duration)
				.toString();
	}
}
