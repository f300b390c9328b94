/*
 * Maps a bpm_pro_inst row to a bean that also implements the BpmProcessInstance view of a process
 * run. Besides the instance's own subject and status, the row stores definition data in its own
 * columns: definition id, BPMN definition id, key, name, category, mobile flag and form key. It
 * also records a business key and a system code, the starter's user and organization, and the
 * start variables as JSON text. Every accessor reads or writes one field with no checks, and pkVal
 * exposes id as the primary key for the base model's id-based operations.
 */
package com.branovik.bpm.persistence.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.branovik.base.entity.BaseModel;
import com.branovik.bpm.api.model.process.inst.BpmProcessInstance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 流程实例 实体
 */
@TableName("bpm_pro_inst")
@ApiModel(value = "DefaultBpmProcessInstance对象", description = "流程实例")
public class DefaultBpmProcessInstance extends BaseModel<DefaultBpmProcessInstance> implements BpmProcessInstance {
    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID lets MyBatis-Plus generate this key on insert when it is still null.
     */
    @ApiModelProperty("主键")
    @TableId(value = "id_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("标题")
    @TableField("subject_")
    private String subject;

    /**
     * Refers to the definition row by its own key, while bpmnDefId below holds the separate BPMN
     * definition id. The two are set independently, and nothing here keeps them consistent.
     */
    @ApiModelProperty("流程定义ID")
    @TableField("proc_def_id_")
    private String procDefId;

    @ApiModelProperty("BPMN流程定义ID")
    @TableField("bpmn_def_id_")
    private String bpmnDefId;

    /**
     * Key and name are columns of this row, so they keep whatever was written at the time even if
     * the definition they came from changes later.
     */
    @ApiModelProperty("流程定义key")
    @TableField("proc_def_key_")
    private String procDefKey;

    @ApiModelProperty("流程名称")
    @TableField("proc_def_name_")
    private String procDefName;

    /**
     * Any string is accepted; no format or uniqueness is checked here.
     */
    @ApiModelProperty("业务主键")
    @TableField("biz_key_")
    private String bizKey;

    @ApiModelProperty("系统编码")
    @TableField("sys_code_")
    private String sysCode;

    @ApiModelProperty("表单key")
    @TableField("form_key_")
    private String formKey;

    @ApiModelProperty("分类ID")
    @TableField("type_id_")
    private String typeId;

    @ApiModelProperty("实例状态")
    @TableField("status_")
    private String status;

    /**
     * Refers to another instance by id; nothing in this class checks that such a row exists.
     */
    @ApiModelProperty("父实例ID")
    @TableField("parent_inst_id_")
    private String parentInstId;

    /**
     * Primitive int, so a new instance starts at 0 until it is set.
     */
    @ApiModelProperty("是否支持手机")
    @TableField("support_mobile_")
    private int supportMobile;

    @ApiModelProperty("岗位编码")
    @TableField("post_code_")
    private String postCode;

    /**
     * Kept as raw JSON text; callers must parse and serialize it, and this class never validates
     * it.
     */
    @ApiModelProperty("启动变量(JSON)")
    @TableField("start_var_")
    private String startVar;

    /**
     * Holds the starter's user id, while creator below holds a name; the two are set separately
     * and are not kept in step.
     */
    @ApiModelProperty("创建人ID")
    @TableField("create_by_")
    private String createBy;

    @ApiModelProperty("创建人")
    @TableField("creator_")
    private String creator;

    @ApiModelProperty("创建人组织ID")
    @TableField("create_org_id_")
    private String createOrgId;

    /**
     * Stored as written at start, so the path is not recomputed if the organization tree changes.
     */
    @ApiModelProperty("创建人组织路径")
    @TableField("create_org_path_")
    private String createOrgPath;

    /**
     * A LocalDateTime with no zone or offset; this class never fills it itself.
     */
    @ApiModelProperty("创建时间")
    @TableField("create_time_")
    private LocalDateTime createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getProcDefId() {
        return procDefId;
    }

    public void setProcDefId(String procDefId) {
        this.procDefId = procDefId;
    }

    public String getBpmnDefId() {
        return bpmnDefId;
    }

    public void setBpmnDefId(String bpmnDefId) {
        this.bpmnDefId = bpmnDefId;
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

    public String getBizKey() {
        return bizKey;
    }

    public void setBizKey(String bizKey) {
        this.bizKey = bizKey;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getFormKey() {
        return formKey;
    }

    public void setFormKey(String formKey) {
        this.formKey = formKey;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getParentInstId() {
        return parentInstId;
    }

    public void setParentInstId(String parentInstId) {
        this.parentInstId = parentInstId;
    }

    public int getSupportMobile() {
        return supportMobile;
    }

    public void setSupportMobile(int supportMobile) {
        this.supportMobile = supportMobile;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getStartVar() {
        return startVar;
    }

    public void setStartVar(String startVar) {
        this.startVar = startVar;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreateOrgId() {
        return createOrgId;
    }

    public void setCreateOrgId(String createOrgId) {
        this.createOrgId = createOrgId;
    }

    public String getCreateOrgPath() {
        return createOrgPath;
    }

    public void setCreateOrgPath(String createOrgPath) {
        this.createOrgPath = createOrgPath;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns id as the primary-key value for the base model's id-based calls; it stays null until
     * an id is set or generated.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
