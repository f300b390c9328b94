/*
 * Maps one row of table bpm_flow_mq_log, recording one push of a pending-task message and whether
 * it succeeded. BpmFlowMqLogManagerImpl.buildLog fills every field except the id and sets logTime
 * when it builds the row. Each field maps to the column named in its TableField annotation, and
 * the id is assigned by MyBatis-Plus.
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
 * 流程待办消息推送日志
 */
@TableName("bpm_flow_mq_log")
@ApiModel(value="BpmFlowMqLog对象", description="流程待办消息推送日志")
public class BpmFlowMqLog extends BaseModel<BpmFlowMqLog> {
    /**
     * Fixed serialization version id, so serialized rows stay readable after the class changes.
     */
    private static final long serialVersionUID = 1L;
    /** 主键*/
    @ApiModelProperty(value = "主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;
    /** 消息类型*/
    @ApiModelProperty(value = "消息类型")
    @TableField(value = "TYPE_")
    private String type;
    /** 标题*/
    @ApiModelProperty(value = "标题")
    @TableField(value = "SUBJECT_")
    private String subject;
    /** 消息内容*/
    @ApiModelProperty(value = "消息内容")
    @TableField(value = "CONTENT_")
    private String content;
    /** 状态：1 成功，0 失败*/
    @ApiModelProperty(value = "状态：1 成功，0 失败")
    @TableField(value = "STATUS_")
    private Integer status;
    /** 异常信息*/
    @ApiModelProperty(value = "异常信息")
    @TableField(value = "EXCEPTION_")
    private String exception;
    /** 实例ID*/
    @ApiModelProperty(value = "实例ID")
    @TableField(value = "PROC_INST_ID_")
    private String procInstId;
    /** 任务ID*/
    @ApiModelProperty(value = "任务ID")
    @TableField(value = "TASK_ID_")
    private String taskId;
    /** 任务所属人id*/
    @ApiModelProperty(value = "任务所属人id")
    @TableField(value = "OWNER_ID_")
    private String ownerId;
    /** 任务所属人姓名*/
    @ApiModelProperty(value = "任务所属人姓名")
    @TableField(value = "OWNER_NAME_")
    private String ownerName;
    /** 日志记录时间*/
    @ApiModelProperty(value = "日志记录时间")
    @TableField(value = "LOG_TIME_")
    private LocalDateTime logTime;

    public String getId() {
        return this.id;
    }

    /**
     * Normally left null before insert; with IdType.ASSIGN_ID, MyBatis-Plus generates the id when
     * a row without one is saved.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns null for a row created without setStatus. buildLog always sets it, to 1 or 0 by its
     * contract.
     */
    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * exception holds the failure as text, not as a Throwable, so callers turn the error into a
     * string before setting it.
     */
    public String getException() {
        return this.exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getProcInstId() {
        return this.procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    /**
     * taskId and procInstId link the log to a task and its instance; nothing here checks that
     * either exists.
     */
    public String getTaskId() {
        return this.taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getOwnerId() {
        return this.ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    /**
     * LocalDateTime carries no zone, so logTime is the local wall-clock time of the server that
     * wrote the row.
     */
    public LocalDateTime getLogTime() {
        return this.logTime;
    }

    public void setLogTime(LocalDateTime logTime) {
        this.logTime = logTime;
    }
}
