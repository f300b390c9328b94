/*
 * Route-variable entity: a named, typed variable with a default value and a required flag, scoped
 * to a process definition key and optionally a node. The manager treats defKey plus varKey as a
 * unique pair and rejects a save that would duplicate it under another id. Fields map to
 * underscore-suffixed columns and camel-case JSON names, and id serves as the primary key for the
 * base model.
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

/**
 * BpmRouteVar实体类  路由变量
 */
@ApiModel(value = "BpmRouteVar对象", description = "路由变量")
public class BpmRouteVar extends BaseModel<BpmRouteVar> {
    private static final long serialVersionUID = 1L;

    /**
     * Primary key in id_, generated on insert when null. The uniqueness check compares it to tell
     * an edit of the same record from a duplicate.
     */
    @TableId(value = "id_", type = IdType.ASSIGN_ID)
    @JsonProperty("id")
    private String id;

    /**
     * Together with varKey, forms the lookup and uniqueness key used by the manager.
     */
    @ApiModelProperty("流程定义key")
    @TableField("def_key_")
    @JsonProperty("defKey")
    private String defKey;

    @ApiModelProperty("节点Id")
    @TableField("node_Id_")
    @JsonProperty("nodeId")
    private String nodeId;

    @ApiModelProperty("变量名")
    @TableField("name_")
    @JsonProperty("name")
    private String name;

    /**
     * Unique within a definition key; createOrUpdate throws if another record already uses it.
     */
    @ApiModelProperty("变量key")
    @TableField("var_key_")
    @JsonProperty("varKey")
    private String varKey;

    @ApiModelProperty("默认值")
    @TableField("default_val_")
    @JsonProperty("defaultVal")
    private String defaultVal;

    /**
     * Held as an Integer rather than a boolean; no meaning of its values is enforced here.
     */
    @ApiModelProperty("是否必填")
    @TableField("is_required_")
    @JsonProperty("isRequired")
    private Integer isRequired;

    @ApiModelProperty("变量描述")
    @TableField("description_")
    @JsonProperty("description")
    private String description;

    /**
     * Free-form string; nothing here restricts which types are allowed.
     */
    @ApiModelProperty("变量类型")
    @TableField("data_type_")
    @JsonProperty("dataType")
    private String dataType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDefKey() {
        return defKey;
    }

    public void setDefKey(String defKey) {
        this.defKey = defKey;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVarKey() {
        return varKey;
    }

    public void setVarKey(String varKey) {
        this.varKey = varKey;
    }

    public String getDefaultVal() {
        return defaultVal;
    }

    public void setDefaultVal(String defaultVal) {
        this.defaultVal = defaultVal;
    }

    public Integer getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(Integer isRequired) {
        this.isRequired = isRequired;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * Supplies id as the primary key to the base model.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        return "BpmRouteVar{" +
        "id=" + id +
        ", defKey=" + defKey +
        ", nodeId=" + nodeId +
        ", name=" + name +
        ", varKey=" + varKey +
        ", defaultVal=" + defaultVal +
        ", isRequired=" + isRequired +
        ", description=" + description +
        "}";
    }
}
