/*
 * MyBatis-Plus entity for one reminder history row, mapping each field to an upper-case column
 * ending in an underscore and exposing it to JSON under its camelCase name. It extends BaseModel,
 * so active-record operations find their key through pkVal, which hands back the string id. Every
 * field is a plain value with a bare getter and setter; nothing here validates or links them.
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
import java.time.LocalDateTime;

@ApiModel(value="BpmWarnHistory对象", description="催办历史")
public class BpmWarnHistory extends BaseModel<BpmWarnHistory> {
    private static final long serialVersionUID=1L;
    /**
     * Under ASSIGN_ID, MyBatis-Plus generates this value at insert only when it is still null, so
     * an id set beforehand is kept as given.
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @JsonProperty("id")
    private String id;

    /**
     * 流程实例ID
     */
    @ApiModelProperty("流程实例ID")
    @TableField("INST_ID_")
    @JsonProperty("instId")
    private String instId;

    /**
     * 催办的任务id
     */
    @ApiModelProperty("催办的任务id")
    @TableField("TASK_ID_")
    @JsonProperty("taskId")
    private String taskId;

    /**
     * 节点ID
     */
    @ApiModelProperty("节点ID")
    @TableField("NODE_ID_")
    @JsonProperty("nodeId")
    private String nodeId;

    /**
     * 催办时间
     */
    @ApiModelProperty("催办时间")
    @TableField("WARN_DATE_")
    @JsonProperty("warnDate")
    private LocalDateTime warnDate;

    /**
     * 被催办的用户id
     */
    @ApiModelProperty("被催办的用户id")
    @TableField("USER_ID_")
    @JsonProperty("userId")
    private String userId;

    /**
     * Free text stored in NOTE_; unlike the other business fields it carries no Swagger
     * description.
     */
    @TableField("NOTE_")
    @JsonProperty("note")
    private String note;

    /**
     * 租户Id
     */
    @TableField("TENANT_ID_")
    @JsonProperty("tenantId")
    private String tenantId;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getInstId() {
        return instId;
    }

    public void setInstId(final String instId) {
        this.instId = instId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(final String taskId) {
        this.taskId = taskId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(final String nodeId) {
        this.nodeId = nodeId;
    }

    public LocalDateTime getWarnDate() {
        return warnDate;
    }

    public void setWarnDate(final LocalDateTime warnDate) {
        this.warnDate = warnDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(final String note) {
        this.note = note;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(final String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Supplies the key that BaseModel's by-id active-record calls use, so a record whose id is
     * still null has no key for them.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * Plain concatenation of every mapped field; null fields print as "null" and warnDate prints
     * in LocalDateTime's ISO-8601 form.
     */
    @Override
    public String toString() {
        return "BpmWarnHistory{" +
            "id=" + id +
            ", instId=" + instId +
            ", taskId=" + taskId +
            ", nodeId=" + nodeId +
            ", warnDate=" + warnDate +
            ", userId=" + userId +
            ", note=" + note +
            ", tenantId=" + tenantId +
        "}";
    }
}
