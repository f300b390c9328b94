/*
 * Carries one task as shown in a portal to-do view: the task and process instance, its subject and
 * node, who last handled it and who owns it, its approvers, and the links that open it. The
 * eleven-argument constructor fills the core display fields and derives both links from the task
 * id. operatorType, the owner fields, the executors, nodeId, flowKey, flowStatus, hide and
 * bpmStatus are left to setters. clone returns a shallow field copy, so a copied task still shares
 * its executors list with the original.
 */
package com.branovik.bpm.model.oa;

import com.branovik.bpm.model.identity.DefaultBpmIdentity;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 门户待办任务信息
 */
public class PortalTaskVo implements  Serializable ,Cloneable{
    private static final long serialVersionUID = 2196432461921825855L;
    /**
     * 主键
     */
    private String taskId;
    /**
     * 流程实例
     */
    private String instId;
    /**
     * 代办事项标题
     */
    private String subject;
    /**
     * 待办事项类型(LC：流程  BC:表单 )
     */
    private String todoType;


    /**
     * 最新的办理人Id
     */
    private String taskApproveId;
    /**
     * 最新的办理人
     */
    private String taskApproveName;
    /**
     * 到办时间
     */
    private LocalDateTime taskArriveDate;
    /**
     * 移动端url
     */
    private String mobileTaskUrl;
    /**
     * PC端url
     */
    private String pcTaskUrl;

    /**
     * 任务类别,0:待办,1:已完成,2:我发起的,3:草稿
     */
    private Integer operatorType;
    /**
     * 节点名称
     */
    private String nodeName;
    /**
     * 流程状态
     */
    private String status;

    /**
     * 沟通人ID
     */
    private String commuId;
    /**
     * 流程定义名称
     */
    private String defName;

    /**
     * 用户任务类型
     */
    private String taskType;

    /**
     * 父任务ID
     */
    private String parentId;

    /**
     * 任务所属人ID
     */
    private String taskOwnerId;

    /**
     * 任务所属任务人name
     */
    private String taskOwnerName;

    /**
     * 该任务的审批人列表
     */
    private List<DefaultBpmIdentity> executors;


    /**
     * 节点id
     */
    private String nodeId;
    /**
     * 流程key
     */
    private String flowKey;

    /**
     * 流程状态
     */
    private String flowStatus;

    /**
     * 已办标记
     */
    private String hide;


    /**
     * Set only through setBpmStatus, because neither constructor assigns it.
     */
    private String bpmStatus;

    /**
     * Every field stays null here, including both links, which only the other constructor derives
     * from the task id.
     */
    public PortalTaskVo() {
    }


    /**
     * @param taskId 主键id
     * @param instId 流程实例id
     * @param subject 代办事项标题
     * @param todoType 类型
     * @param taskApproveId 办理人id
     * @param taskApproveName 办理人名称
     * @param date 到办时间
     * @param nodeName 任务节点名称
     * @param status 流程状态
     * @param commuId 沟通人ID
     * @param defName 流程定义名称
     */
    public PortalTaskVo(String taskId, String instId, String subject, String todoType,
                        String taskApproveId, String taskApproveName, LocalDateTime date,
                        String nodeName, String status, String commuId, String defName) {
        // Parameters are stored as given, with no null checks; operatorType is not among them, so
        // the task category stays null until setOperatorType is called.
        this.taskId = taskId;
        this.instId = instId;
        this.subject = subject;
        this.todoType = todoType;
        this.taskApproveId = taskApproveId;
        this.taskApproveName = taskApproveName;
        // The link is the prefix with the task id appended, so taskId "T1" gives
        // "tempurl?taskId=T1" and a null taskId becomes "tempurl?taskId=null". A later setTaskId
        // call does not rebuild this link.
        this.mobileTaskUrl = "tempurl?taskId=" + taskId;
        // Built exactly like the mobile link, so the two differ only once one of their setters
        // replaces it.
        this.pcTaskUrl = "tempurl?taskId=" + taskId;
        // The arrival time comes from the caller's date argument and is not stamped here, so a
        // null argument leaves it null.
        this.taskArriveDate = date;
        this.nodeName = nodeName;
        this.status = status;
        this.commuId = commuId;
        this.defName = defName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getInstId() {
        return instId;
    }

    public void setInstId(String instId) {
        this.instId = instId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTodoType() {
        return todoType;
    }

    public void setTodoType(String todoType) {
        this.todoType = todoType;
    }

    public String getTaskApproveId() {
        return taskApproveId;
    }

    public void setTaskApproveId(String taskApproveId) {
        this.taskApproveId = taskApproveId;
    }

    public String getTaskApproveName() {
        return taskApproveName;
    }

    public void setTaskApproveName(String taskApproveName) {
        this.taskApproveName = taskApproveName;
    }

    public LocalDateTime getTaskArriveDate() {
        return taskArriveDate;
    }

    public void setTaskArriveDate(LocalDateTime taskArriveDate) {
        this.taskArriveDate = taskArriveDate;
    }

    public String getMobileTaskUrl() {
        return mobileTaskUrl;
    }

    public void setMobileTaskUrl(String mobileTaskUrl) {
        this.mobileTaskUrl = mobileTaskUrl;
    }

    public String getPcTaskUrl() {
        return pcTaskUrl;
    }

    public void setPcTaskUrl(String pcTaskUrl) {
        this.pcTaskUrl = pcTaskUrl;
    }

    public Integer getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(Integer operatorType) {
        this.operatorType = operatorType;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCommuId() {
        return commuId;
    }

    public void setCommuId(String commuId) {
        this.commuId = commuId;
    }

    public String getDefName() {
        return defName;
    }

    public void setDefName(String defName) {
        this.defName = defName;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show in this object and in any
     * clone that shares the list.
     */
    public List<DefaultBpmIdentity> getExecutors() {
        return executors;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list are
     * seen here.
     */
    public void setExecutors(List<DefaultBpmIdentity> executors) {
        this.executors = executors;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTaskOwnerId() {
        return taskOwnerId;
    }

    public void setTaskOwnerId(String taskOwnerId) {
        this.taskOwnerId = taskOwnerId;
    }

    public String getTaskOwnerName() {
        return taskOwnerName;
    }

    public void setTaskOwnerName(String taskOwnerName) {
        this.taskOwnerName = taskOwnerName;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getFlowKey() {
        return flowKey;
    }

    public void setFlowKey(String flowKey) {
        this.flowKey = flowKey;
    }

    public String getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
    }

    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public String getBpmStatus() {
        return bpmStatus;
    }

    public void setBpmStatus(String bpmStatus) {
        this.bpmStatus = bpmStatus;
    }

    /**
     * Object.clone copies each field by reference; strings and LocalDateTime values are immutable,
     * but the executors list is the same instance in both objects, so give the copy a new list
     * before changing its approvers.
     */
    @Override
    public PortalTaskVo clone() {
        try {
            // The cast always holds because super.clone keeps the runtime class, and the covariant
            // return type spares callers their own cast.
            return (PortalTaskVo)super.clone();
        } catch (CloneNotSupportedException e) {
            // AssertionError is unchecked, which lets clone avoid declaring
            // CloneNotSupportedException in its signature.
            throw new AssertionError();// 实现了Cloneable，不会发生
        }
    }

}
