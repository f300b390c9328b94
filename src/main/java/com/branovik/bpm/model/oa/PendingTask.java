/*
 * Describes one entry in an OA to-do list: the task and process it points to, its owner, its
 * status and kind, whether it has been read, and, for copies and communications, the copy mode and
 * the initiator. Kinds are meant to be the TYPE_ constants and copy modes the CTYPE_ constants,
 * stored as plain strings that the setters do not check. Fields are protected, so subclasses can
 * reach them directly, and toString prints a chosen subset of them.
 */
package com.branovik.bpm.model.oa;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The Swagger annotations only describe the model in generated API documentation; they neither
 * validate nor change any value.
 */
@ApiModel(value = "PendingTask", description = "oa待办表")
public class PendingTask {

    private static final long serialVersionUID = 1L;

    // 待办类型
    public static final String TYPE_COPYTO = "copyto";
    /**
     * Each TYPE_ value is meant for the type field, but setType accepts any string, and nothing in
     * this class compares it with these constants.
     */
    public static final String TYPE_TASK = "task";
    public static final String TYPE_FOLLOW = "follow";
    public static final String TYPE_COMMU = "commu";
    public static final String TYPE_FORWARD = "forward";
    public static final String TYPE_INQU = "inqu";

    @ApiModelProperty(value = "任务ID")
    protected String id;
    @ApiModelProperty(value = "任务名称")
    protected String name;
    @ApiModelProperty(value = "待办事项标题")
    protected String subject;
    @ApiModelProperty(value = "关联 - 流程定义ID")
    protected String defId;
    @ApiModelProperty(value = "关联 - 流程实例ID")
    protected String procInstId;
    @ApiModelProperty(value = "关联的任务ID")
    protected String taskId;
    @ApiModelProperty(value = "任务所属人ID")
    protected String ownerId;
    @ApiModelProperty(value = "任务所属人ID")
    protected String ownerName;
    @ApiModelProperty(value = "任务创建时间")
    protected LocalDateTime createTime;
    @ApiModelProperty(value = "任务状态")
    protected String taskStatus;
    @ApiModelProperty(value = "代办类型")
    protected String type;
    /**
     * Starts at 0, so a new entry counts as unread until setIsRead changes it; because the type is
     * Integer, a setter call can also store null over that default.
     */
    @ApiModelProperty(value = "是否已读（0:未读，1:已读）")
    protected Integer isRead = 0;

    /**
     * Values meant for copyType; like the TYPE_ constants, they are plain strings that setCopyType
     * stores without checking.
     */
    public static final String CTYPE_READ = "read";
    public static final String CTYPE_REPLY = "reply";
    @ApiModelProperty(value = "抄送类型（read:只读，edit:可回复）")
    protected String copyType;
    @ApiModelProperty(value = "发起沟通人id")
    protected String commuId;
    /**
     * A primitive int, so it can never be null, and it stays 0 unless setSupportMobile is called.
     */
    @ApiModelProperty(value = "支持手机表单id")
    protected int supportMobile = 0;

    public String getCommuId() {
        return commuId;
    }

    public void setCommuId(String commuId) {
        this.commuId = commuId;
    }

    public String getCopyType() {
        return copyType;
    }

    public void setCopyType(String copyType) {
        this.copyType = copyType;
    }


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


    public String getDefId() {
        return defId;
    }


    public void setDefId(String defId) {
        this.defId = defId;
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

    public String getTaskStatus() {
        return taskStatus;
    }


    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }


    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public Integer getIsRead() {
        return isRead;
    }


    public int getSupportMobile() {
        return supportMobile;
    }


    public void setSupportMobile(int supportMobile) {
        this.supportMobile = supportMobile;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }


    /**
     * Uses the default ToStringBuilder style, which prints the class name and identity hash
     * followed by name=value pairs, with null fields shown as <null>; copyType, commuId and
     * supportMobile are not appended, so they never appear in this text.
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
        .append("createTime", createTime)
        .append("taskStatus", taskStatus)
        .append("type", type)
        .append("isRead", isRead)
        .toString();
    }

}
