/*
 * Maps a bpm_task row, one to-do task, to a bean that also implements the BpmTask view. It holds
 * its own key plus the related engine task id, the process instance and definition it belongs to,
 * the node, the status, and the assignee and owner, each stored with a name next to its id.
 * identityList is not a column: it carries candidate identities that callers set, and a fresh read
 * from the table does not restore it.
 */
package com.branovik.bpm.persistence.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.branovik.base.entity.BaseModel;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.model.process.task.BpmTask;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 流程任务（待办）
 */
@TableName("bpm_task")
@ApiModel(value="DefaultBpmTask", description="流程任务")
public class DefaultBpmTask extends BaseModel<DefaultBpmTask> implements BpmTask {
	private static final long serialVersionUID = 1L;
	/**
	 * ASSIGN_ID has MyBatis-Plus generate this key on insert when it is null.
	 */
	@ApiModelProperty(value = "主键")
	@TableId(value = "ID_", type = IdType.ASSIGN_ID)
	protected String id;
	@ApiModelProperty(value = "任务名称（节点名称）")
	@TableField(value = "NAME_")
	protected String name;
	@ApiModelProperty(value = "任务标题")
	@TableField(value = "SUBJECT_")
	protected String subject;
	/**
	 * Distinct from id: id is this table's key, while this column holds the engine task's id, so a
	 * lookup by engine task must query this column.
	 */
	@ApiModelProperty(value = "关联的引擎任务id")
	@TableField(value = "TASK_ID_")
	protected String taskId;
	@ApiModelProperty(value = "流程实例id")
	@TableField(value = "PROC_INST_ID_")
	protected String procInstId;
	@ApiModelProperty(value = "流程定义id")
	@TableField(value = "PROC_DEF_ID_")
	protected String procDefId;
	@ApiModelProperty(value = "流程定义key")
	@TableField(value = "PROC_DEF_KEY_")
	protected String procDefKey;
	@ApiModelProperty(value = "流程定义名称")
	@TableField(value = "PROC_DEF_NAME_")
	protected String procDefName;
	/**
	 * Identifies the node the task belongs to; name carries that node's name as separate text, and
	 * the two are not checked against each other.
	 */
	@ApiModelProperty(value = "节点id")
	@TableField(value = "NODE_ID_")
	protected String nodeId;
	@ApiModelProperty(value = "任务状态")
	@TableField(value = "STATUS_")
	protected String status;
	/**
	 * Assignee and owner are kept apart, each with its own id and name columns, and nothing here
	 * checks them against the candidate list.
	 */
	@ApiModelProperty(value = "办理人id")
	@TableField(value = "ASSIGNEE_ID_")
	protected String assigneeId;
	@ApiModelProperty(value = "办理人姓名")
	@TableField(value = "ASSIGNEE_NAME_")
	protected String assigneeName;
	@ApiModelProperty(value = "所属人id")
	@TableField(value = "OWNER_ID_")
	protected String ownerId;
	@ApiModelProperty(value = "所属人姓名")
	@TableField(value = "OWNER_NAME_")
	protected String ownerName;
	/**
	 * Only the owner has an account column; the assignee has just an id and a name.
	 */
	@ApiModelProperty(value = "所属人账号")
	@TableField(value = "OWNER_ACCOUNT_")
	protected String ownerAccount;
	/**
	 * A LocalDateTime without zone or offset, and never filled in by this class.
	 */
	@ApiModelProperty(value = "创建时间")
	@TableField(value = "CREATE_TIME_")
	protected LocalDateTime createTime;
	/**
	 * exist = false keeps this field out of generated inserts, updates and selects, so a task read
	 * from the table has it null until a caller sets it.
	 */
	@ApiModelProperty(value = "任务候选人")
	@TableField(exist = false)
	protected List<BpmIdentity> identityList;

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

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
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

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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

	public String getOwnerAccount() {
		return ownerAccount;
	}

	public void setOwnerAccount(String ownerAccount) {
		this.ownerAccount = ownerAccount;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it show up in this task.
	 */
	public List<BpmIdentity> getIdentityList() {
		return identityList;
	}

	/**
	 * Stores the given reference as is, with no copy and no null check.
	 */
	public void setIdentityList(List<BpmIdentity> identityList) {
		this.identityList = identityList;
	}
}
