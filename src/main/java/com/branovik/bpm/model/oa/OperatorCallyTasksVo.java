/*
 * Holds one delegation record of a to-do: who delegated it, who received it, the process instance
 * it belongs to, and the links that open it. The seven-argument constructor fills in the
 * identifiers and stamps the arrival time. The delegator's name, both links and the status are
 * left to setters. The setters for the system code and the status implement methods from
 * ITodoFlow, so code that works through that interface can set them on any such record.
 */
package com.branovik.bpm.model.oa;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 委托信息
 *
 */
public class OperatorCallyTasksVo implements ITodoFlow,Serializable {
    private static final long serialVersionUID = 2196432461921825855L;
    /**
     * 主键
     */
    private String callyId;
    /**
     * 待办事项类型(LC：流程  BC:表单 )
     */
    private String todoType;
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
     * 流程实例id
     */
    private String instanceId;

    /**
     * 系统编码
     */
    private String systemCode = "bpm";
    /**
     * 委托人id
     */
    private String callyStartId;
    /**
     * 委托人name
     */
    private String callyStartName;
    /**
     * 受委托人id
     */
    private String callyReceiveId;
    /**
     * 受委托人名称
     */
    private String callyReceiveName;
    /**
     * :1:委托，2：接受
     */
    private String operatorType;
    /**
     * Set only through setBpmStatus, because neither constructor assigns it, so it stays null
     * until that call.
     */
    private String bpmStatus;


    /**
     * Leaves every field null except systemCode, which keeps its declared default "bpm"; unlike
     * the other constructor, taskArriveDate stays null here.
     */
    public OperatorCallyTasksVo() {
    }


    /**
     * @param callyId 主键id
     * @param todoType 类型
     * @param instanceId 流程实例id
     * @param callyStartId 委托人id
     * @param callyReceiveId 受委托人id
     * @param callyReceiveName 受委托人名称
     * @param operatorType  :1:委托，2：接受
     */
    public OperatorCallyTasksVo(String callyId, String todoType, String instanceId, String callyStartId, String callyReceiveId, String callyReceiveName, String operatorType) {
        // callyStartName is not a parameter, so a record built here has the delegator's id but no
        // name until setCallyStartName is called.
        this.callyId = callyId;
        this.todoType = todoType;
        this.instanceId = instanceId;
        this.callyStartId = callyStartId;
        this.callyReceiveId = callyReceiveId;
        this.callyReceiveName = callyReceiveName;
        // The arrival time is read from the local clock at construction rather than passed in, so
        // a record built later carries the later time unless setTaskArriveDate replaces it.
        this.taskArriveDate = LocalDateTime.now();
        this.operatorType = operatorType;
    }

    public String getCallyId() {
        return callyId;
    }

    public void setCallyId(String callyId) {
        this.callyId = callyId;
    }

    public String getTodoType() {
        return todoType;
    }

    public void setTodoType(String todoType) {
        this.todoType = todoType;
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

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getSystemCode() {
        return systemCode;
    }

    /**
     * Implements the ITodoFlow method and replaces the "bpm" default set where the field is
     * declared; passing null clears it.
     */
    @Override
    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public String getCallyStartId() {
        return callyStartId;
    }

    public void setCallyStartId(String callyStartId) {
        this.callyStartId = callyStartId;
    }

    public String getCallyReceiveId() {
        return callyReceiveId;
    }

    public void setCallyReceiveId(String callyReceiveId) {
        this.callyReceiveId = callyReceiveId;
    }


    public String getCallyReceiveName() {
        return callyReceiveName;
    }

    public void setCallyReceiveName(String callyReceiveName) {
        this.callyReceiveName = callyReceiveName;
    }

    public LocalDateTime getTaskArriveDate() {
        return taskArriveDate;
    }

    public void setTaskArriveDate(LocalDateTime taskArriveDate) {
        this.taskArriveDate = taskArriveDate;
    }

    public String getCallyStartName() {
        return callyStartName;
    }

    public void setCallyStartName(String callyStartName) {
        this.callyStartName = callyStartName;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }


    public String getBpmStatus() {
        return bpmStatus;
    }

    /**
     * Implements the ITodoFlow method, which is the only way bpmStatus gets a value on this
     * record.
     */
    @Override
    public void setBpmStatus(String bpmStatus) {
        this.bpmStatus = bpmStatus;
    }

}
