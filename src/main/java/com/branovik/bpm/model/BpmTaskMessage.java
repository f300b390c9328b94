/*
 * Entity row pairing a pending task with a pending-message log record. It is persisted through
 * MyBatis-Plus, while Jackson and Swagger annotations supply JSON names and API docs. Its id
 * doubles as the primary key that pkVal hands to the base model.
 */
package com.branovik.bpm.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * BpmTaskMessage实体类  待办任务和待办消息关联表
 */
@ApiModel(value = "BpmTaskMessage对象", description = "待办任务和待办消息关联表")
public class BpmTaskMessage extends BaseModel<BpmTaskMessage> {
    private static final long serialVersionUID = 1L;

    /**
     * Primary key in column id_; with ASSIGN_ID, MyBatis-Plus generates a value on insert when
     * none is set, so new rows may leave it null.
     */
    @ApiModelProperty("主键")
    @TableId(value = "id_", type = IdType.ASSIGN_ID)
    @JsonProperty("id")
    private String id;

    @ApiModelProperty("任务Id")
    @TableField("task_id_")
    @JsonProperty("taskId")
    private String taskId;

    /**
     * The JSON name messageLogid keeps the lowercase "id" of the accessors, so clients must send
     * that exact spelling.
     */
    @ApiModelProperty("消息Id")
    @TableField("message_logId_")
    @JsonProperty("messageLogid")
    private String messageLogid;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getMessageLogid() {
        return messageLogid;
    }

    public void setMessageLogid(String messageLogid) {
        this.messageLogid = messageLogid;
    }

    /**
     * Returns id so the base model can address this row by primary key.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        return "BpmTaskMessage{" +
        "id=" + id +
        ", taskId=" + taskId +
        ", messageLogid=" + messageLogid +
        "}";
    }
}
