/*
 * Holds a backup row that links a process instance to a copied process definition and the BPMN XML
 * saved for it. MyBatis-Plus annotations map the fields to table columns, and Jackson annotations
 * give their JSON names. The id is the new definition's ID, and sourceDefId records the definition
 * it was copied from.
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
 * Because id uses IdType.ASSIGN_ID, MyBatis-Plus generates an ID on insert when id is still null,
 * so a caller may leave it unset before saving.
 */
@ApiModel(value="BpmFreeProcessDef对象",description="自由流程定义备份表")
public class BpmFreeProcessDef extends BaseModel<BpmFreeProcessDef> {

    private static final long serialVersionUID = 1L;

    /**
     * 新流程定义ID
     */
    @ApiModelProperty(value = "新流程定义ID")
    @TableId(value = "id_", type = IdType.ASSIGN_ID)
    @JsonProperty("id")
    private String id;

    /**
     * 原流程定义ID
     */
    @ApiModelProperty(value = "原流程定义ID")
    @TableField("source_def_id_")
    @JsonProperty("sourceDefId")
    private String sourceDefId;

    /**
     * 实例ID
     */
    @ApiModelProperty(value = "实例ID")
    @TableField("proc_inst_id_")
    @JsonProperty("procInstId")
    private String procInstId;
    /**
     * 备份BPMN_XML
     */
    @ApiModelProperty(value = "xml")
    @TableField("BPMN_XML_")
    @JsonProperty("bpmnXml")
    private String bpmnXml;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSourceDefId() {
        return sourceDefId;
    }

    public void setSourceDefId(String sourceDefId) {
        this.sourceDefId = sourceDefId;
    }

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getBpmnXml() {
        return bpmnXml;
    }

    public void setBpmnXml(String bpmnXml) {
        this.bpmnXml = bpmnXml;
    }

    /**
     * Returns id as the primary key value that the BaseModel parent asks for, so key-based
     * operations on this object act on the id_ column.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        // The string includes the full backup XML, so its length grows with the size of the BPMN
        // document.
        return "BpmFreeProcessDef{" +
        "id=" + id +
        ", sourceDefId=" + sourceDefId +
        ", procInstId=" + procInstId +
        ", bpmnXml=" + bpmnXml +
        "}";
    }
}
