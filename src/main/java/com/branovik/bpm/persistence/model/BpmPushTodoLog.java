/*
 * Holds one record of pushing a unified to-do item: its title and content, the channel it went out
 * on, the retry count, any exception text, and the process instance, task and owner it concerns.
 * MyBatis-Plus maps each field to an upper-case column ending in an underscore, Jackson writes it
 * under the field's own name, and Swagger describes it for API docs. The instance is a plain
 * mutable bean that callers fill through setters, and pkVal hands the id to the inherited
 * base-model operations.
 */
package com.branovik.bpm.persistence.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * The id column uses ASSIGN_ID, so MyBatis-Plus generates a key on insert only when id is still
 * null; an id set beforehand is kept. No other field carries a default, so any field left unset
 * stays null.
 */
@ApiModel(value="BpmPushTodoLog对象", description="统一待办推送日志")
public class BpmPushTodoLog extends BaseModel<BpmPushTodoLog> {
    /**
     * Fixed at 1L, so serialized instances stay readable only while the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * One of the two strings the pushType field comment lists, stored when the item went out
     * through a REST call.
     */
    public static final String PUSH_TYPE_REST = "rest";
    /**
     * The other pushType value, for the message-queue channel; setPushType still accepts any
     * string, so nothing here limits pushType to these two.
     */
    public static final String PUSH_TYPE_MQ = "mq";
    /** 日志记录主键*/
    @ApiModelProperty(value = "主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @JsonProperty("id")
    private String id;
    /** 类型*/
    @ApiModelProperty(value = "类型")
    @TableField(value = "TYPE_")
    @JsonProperty("type")
    private String type;
    /** 标题*/
    @ApiModelProperty(value = "标题")
    @TableField(value = "TITLE_")
    @JsonProperty("title")
    private String title;
    /** 正文*/
    @ApiModelProperty(value = "内容")
    @TableField(value = "CONTENT_")
    @JsonProperty("content")
    private String content;
    /** 状态*/
    @ApiModelProperty(value = "状态")
    @TableField(value = "STATUS_")
    @JsonProperty("status")
    private Integer status;
    /** 推送类型 mq;rest*/
    @ApiModelProperty(value = "推送类型")
    @TableField(value = "PUSH_TYPE_")
    @JsonProperty("pushType")
    private String pushType;
    /** 重试次数*/
    @ApiModelProperty(value = "重试次数")
    @TableField(value = "TRY_TIME_")
    @JsonProperty("tryTime")
    private Integer tryTime;
    /** 异常信息*/
    @ApiModelProperty(value = "异常信息")
    @TableField(value = "EXCEPTION_")
    @JsonProperty("exception")
    private String exception;
    /** 日志记录时间*/
    @ApiModelProperty(value = "日志记录时间")
    @TableField(value = "LOG_TIME_")
    @JsonProperty("logTime")
    private LocalDateTime logTime;
    /** 日志目标类型*/
    @ApiModelProperty(value = "日志目标类型")
    @TableField(value = "TARGET_")
    @JsonProperty("target")
    private String target;
    /** 实例ID*/
    @ApiModelProperty(value = "实例ID")
    @TableField(value = "PROC_INST_ID_")
    @JsonProperty("procInstId")
    private String procInstId;
    /** 任务ID*/
    @ApiModelProperty(value = "任务ID")
    @TableField(value = "TASK_ID_")
    @JsonProperty("taskId")
    private String taskId;
    /** 任务所属人id*/
    @ApiModelProperty(value = "任务所属人id")
    @TableField(value = "OWNER_ID_")
    @JsonProperty("ownerId")
    private String ownerId;
    /** 任务所属人姓名*/
    @ApiModelProperty(value = "任务所属人姓名")
    @TableField(value = "OWNER_NAME_")
    @JsonProperty("ownerName")
    private String ownerName;
    /** 年月分区*/
    @ApiModelProperty(value = "年月分区")
    @TableField(value = "YEARS_PARTITION_")
    @JsonProperty("yearsPartition")
    private Integer yearsPartition;
    /** 推送队列名*/
    @ApiModelProperty(value = "推送队列名")
    @TableField(value = "TODO_TOPIC_")
    @JsonProperty("todoTopic")
    private String todoTopic;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPushType() {
        return this.pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    /**
     * Boxed Integer: it returns null, not 0, for a log never given a retry count, so arithmetic on
     * it must check for null first.
     */
    public Integer getTryTime() {
        return this.tryTime;
    }

    public void setTryTime(Integer tryTime) {
        this.tryTime = tryTime;
    }

    public String getException() {
        return this.exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    /**
     * Carries no time zone; it returns whatever wall-clock time the caller set.
     */
    public LocalDateTime getLogTime() {
        return this.logTime;
    }

    public void setLogTime(LocalDateTime logTime) {
        this.logTime = logTime;
    }

    public String getTarget() {
        return this.target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getProcInstId() {
        return this.procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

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
     * Nothing in this class derives the year-month partition from logTime; it returns only what
     * the caller set.
     */
    public Integer getYearsPartition() {
        return this.yearsPartition;
    }

    public void setYearsPartition(Integer yearsPartition) {
        this.yearsPartition = yearsPartition;
    }

    public String getTodoTopic() {
        return this.todoTopic;
    }

    public void setTodoTopic(String todoTopic) {
        this.todoTopic = todoTopic;
    }

    /**
     * Gives the inherited base-model methods the id as this row's key, so they see null until id
     * is set or generated on insert.
     */
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * Prints every field in declaration order, including the full content and exception text, so
     * the output can be long; unset fields appear as null.
     */
    public String toString() {
        return "BpmPushTodoLog{id=" + this.id + ", type=" + this.type + ", title=" + this.title + ", content=" + this.content + ", status=" + this.status + ", pushType=" + this.pushType + ", tryTime=" + this.tryTime + ", exception=" + this.exception + ", logTime=" + this.logTime + ", target=" + this.target + ", procInstId=" + this.procInstId + ", taskId=" + this.taskId + ", ownerId=" + this.ownerId + ", ownerName=" + this.ownerName + ", yearsPartition=" + this.yearsPartition + ", todoTopic=" + this.todoTopic + "}";
    }
}
