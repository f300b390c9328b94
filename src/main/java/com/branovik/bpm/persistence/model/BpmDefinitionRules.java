/*
 * Route-rule entity linking a main flow to a sub flow. It stores the condition both as an object
 * form and as an expression string, plus a sequence number for ordering. defKey, name and
 * parentKey are marked exist=false, so they travel only through JSON; the rules manager copies two
 * of them into the persisted keys before saving. It extends an auto-fill base model and reports id
 * as its primary key.
 */
package com.branovik.bpm.persistence.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.base.entity.AutoFillModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * BpmDefinitionRules实体类  路由规则
 */
@ApiModel(value = "BpmDefinitionRules对象", description = "路由规则")
public class BpmDefinitionRules extends AutoFillModel<BpmDefinitionRules> {
    private static final long serialVersionUID = 1L;

    /**
     * Primary key in id_, generated by MyBatis-Plus on insert when left null; saveListRules treats
     * an empty id as a new row.
     */
    @ApiModelProperty("主键")
    @TableId(value = "id_", type = IdType.ASSIGN_ID)
    @JsonProperty("id")
    private String id;

    @ApiModelProperty("主流程key")
    @TableField("main_flow_key")
    @JsonProperty("mainFlowKey")
    private String mainFlowKey;

    @ApiModelProperty("子流程key")
    @TableField("sub_flow_key")
    @JsonProperty("subFlowKey")
    private String subFlowKey;

    @ApiModelProperty("规则描述")
    @TableField("desc_")
    @JsonProperty("desc")
    private String desc;

    /**
     * Stored as a plain string; nothing here parses its structure.
     */
    @ApiModelProperty("路由规则")
    @TableField(value="conditionObj_")
    @JsonProperty("conditionObj")
    private String conditionObj;

    @ApiModelProperty("路由规则表达式")
    @TableField("conditionStr_")
    @JsonProperty("conditionStr")
    private String conditionStr;

    /**
     * saveListRules overwrites this with the rule's zero-based position in the submitted list.
     */
    @ApiModelProperty("序号")
    @TableField("SN_")
    @JsonProperty("sn")
    private Integer sn;

    /**
     * Transient sub-flow key that saveListRules copies into subFlowKey.
     */
    @ApiModelProperty("流程定义Key")
    @JsonProperty("defKey")
    @TableField(exist=false)
    private String defKey;

    /**
     * Display name only; not a column.
     */
    @ApiModelProperty("流程名称")
    @JsonProperty("name")
    @TableField(exist=false)
    private String name;

    /**
     * Transient parent key that saveListRules copies into mainFlowKey.
     */
    @ApiModelProperty("父流程key")
    @JsonProperty("parentKey")
    @TableField(exist=false)
    private String parentKey;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainFlowKey() {
        return mainFlowKey;
    }

    public void setMainFlowKey(String mainFlowKey) {
        this.mainFlowKey = mainFlowKey;
    }

    public String getSubFlowKey() {
        return subFlowKey;
    }

    public void setSubFlowKey(String subFlowKey) {
        this.subFlowKey = subFlowKey;
    }

    public String getDesc() {
        return desc;
    }


    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getConditionObj() {
        return conditionObj;
    }

    public void setConditionObj(String conditionObj) {
        this.conditionObj = conditionObj;
    }

    /**
     * Supplies id as the primary key to the base model.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * Lists id, both flow keys, desc and conditionObj.
     */
    @Override
    public String toString() {
        return "BpmDefinitionRules{" +
        "id=" + id +
        ", mainFlowKey=" + mainFlowKey +
        ", subFlowKey=" + subFlowKey +
        ", desc=" + desc +
        ", conditionobj=" + conditionObj +
        "}";
    }

    public String getDefKey() {
        return defKey;
    }

    public void setDefKey(String defKey) {
        this.defKey = defKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentKey() {
        return parentKey;
    }

    public void setParentKey(String parentKey) {
        this.parentKey = parentKey;
    }

    public String getConditionStr() {
        return conditionStr;
    }

    public void setConditionStr(String conditionStr) {
        this.conditionStr = conditionStr;
    }

    public Integer getSn() {
        return sn;
    }

    public void setSn(Integer sn) {
        this.sn = sn;
    }
}
