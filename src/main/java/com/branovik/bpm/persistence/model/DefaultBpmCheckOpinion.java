/*
 * Maps one row of bpm_check_opinion to a mutable bean through MyBatis-Plus annotations. Each field
 * is bound to the column that its TableId or TableField annotation names. A row ties an opinion to
 * a process instance and a task by id, and records who acted, the opinion text, a status string
 * and when the step finished. Each method only reads or writes one field and does no checking.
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
 * <pre>
 * 描述：流程审批意见 实体
 * </pre>
 */
@ApiModel(value="DefaultBpmCheckOpinion", description="流程审批意见")
@TableName("bpm_check_opinion")
public class DefaultBpmCheckOpinion extends BaseModel<DefaultBpmCheckOpinion> {
	/**
	 * Fixed serialization version; keep it unchanged unless older serialized instances should stop
	 * deserializing.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * ASSIGN_ID makes MyBatis-Plus generate this key on insert when it is still null, so callers
	 * need not set it.
	 */
	@ApiModelProperty(value="意见ID")
	@TableId(value = "id_", type = IdType.ASSIGN_ID)
	protected String id;
	@ApiModelProperty(value="流程实例ID")
	@TableField("proc_inst_id_")
	protected String procInstId;
	@ApiModelProperty(value="任务ID")
	@TableField("task_id_")
	protected String taskId;
	@ApiModelProperty(value="任务定义Key")
	@TableField("task_key_")
	protected String taskKey;
	@ApiModelProperty(value="执行人ID")
	@TableField("auditor_")
	protected String auditor;
	@ApiModelProperty(value="审批意见")
	@TableField("opinion_")
	protected String opinion;
	/**
	 * Any string is accepted; this class defines no set of allowed states.
	 */
	@ApiModelProperty(value="审批状态")
	@TableField("status_")
	protected String status;
	/**
	 * A LocalDateTime carries no zone or offset, so readers must know which clock wrote it.
	 */
	@ApiModelProperty(value="执行结束时间")
	@TableField("complete_time_")
	protected LocalDateTime completeTime;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getProcInstId() {
		return procInstId;
	}
	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}
	public String getTaskId() {
		return taskId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public String getTaskKey() {
		return taskKey;
	}
	public void setTaskKey(String taskKey) {
		this.taskKey = taskKey;
	}
	public String getAuditor() {
		return auditor;
	}
	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}
	public String getOpinion() {
		return opinion;
	}
	public void setOpinion(String opinion) {
		this.opinion = opinion;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public LocalDateTime getCompleteTime() {
		return completeTime;
	}
	public void setCompleteTime(LocalDateTime completeTime) {
		this.completeTime = completeTime;
	}
}
