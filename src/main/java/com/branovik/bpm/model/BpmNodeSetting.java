/*
 * Stores one custom setting record for a single node of a process definition. The record has its
 * own id and links to the node through nodeId and to the definition through defId. MyBatis-Plus
 * maps the fields to columns and Jackson gives their JSON names, while pkVal hands id to the
 * BaseModel parent as the key value.
 */
package com.branovik.bpm.model;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <pre>
 * 用于保存流程节点自定义的设置数据。
 * </pre>
 */
@ApiModel(value="BpmNodeSetting对象",description="流程定义节点设置表")
public class BpmNodeSetting extends BaseModel<BpmNodeSetting> {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @ApiModelProperty(value = "主键")
    @TableId("id_")
    @JsonProperty("id")
    private String id;

    /**
     * 节点id
     */
    @ApiModelProperty(value = "节点id")
    @TableField("NODE_ID_")
    @JsonProperty("nodeId")
    private String nodeId;

    /**
     * 流程定义id
     */
    @ApiModelProperty(value = "流程定义id")
    @TableField("DEF_ID")
    @JsonProperty("defId")
    private String defId;

    /**
     * 审批预测值(1为同意,2为反对,默认为1)
     */
    @ApiModelProperty(value = "审批预测值(1为同意,2为反对,默认为1)")
    @TableField("FORECAST_")
    @JsonProperty("forecast")
    private Integer forecast;

    /**
     * 节点条件脚本json
     */
    @ApiModelProperty(value = "节点条件脚本json")
    @TableField(value = "CONDITION_JSON_", updateStrategy = FieldStrategy.NEVER)
    @JsonProperty("conditionJson")
    private String conditionJson;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getDefId() {
        return defId;
    }

    public void setDefId(String defId) {
        this.defId = defId;
    }

    /**
     * The field has no initial value here, so this returns null until a value is set or loaded.
     */
    public Integer getForecast() {
        return forecast;
    }

    public void setForecast(Integer forecast) {
        this.forecast = forecast;
    }

    public String getConditionJson() {
        return conditionJson;
    }

    /**
     * Because CONDITION_JSON_ uses updateStrategy NEVER, MyBatis-Plus writes this value on insert
     * but leaves the column out of update statements built from this entity. A value set here
     * before an update therefore does not change the stored row.
     */
    public void setConditionJson(String conditionJson) {
        this.conditionJson = conditionJson;
    }

    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        // Lists only id, nodeId, defId and forecast, and conditionJson does not appear in the
        // text.
        return "BpmNodeSetting{" +
        "id=" + id +
        ", nodeId=" + nodeId +
        ", defId=" + defId +
        ", forecast=" + forecast +
        "}";
    }
}
