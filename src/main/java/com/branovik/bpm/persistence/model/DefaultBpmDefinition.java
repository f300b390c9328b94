/*
 * Maps a bpm_definition row to a bean that also serves as the BpmDefinition view of a process,
 * including its full BPMN XML. The primary key is exposed both through getId and through getDefId.
 * pkVal hands that key to the base model for its id-based operations.
 */
package com.branovik.bpm.persistence.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.branovik.base.entity.BaseModel;
import com.branovik.bpm.api.model.process.def.BpmDefinition;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 流程定义，存于bpm_definition，持有流程的BPMN XML。
 */
@ApiModel(value="DefaultBpmDefinition对象", description="流程定义")
@TableName("bpm_definition")
public class DefaultBpmDefinition extends BaseModel<DefaultBpmDefinition> implements BpmDefinition {
	private static final long serialVersionUID = 1L;

	/**
	 * ASSIGN_ID has MyBatis-Plus generate the key on insert when it is null.
	 */
	@ApiModelProperty(value = "主键")
	@TableId(value = "id_", type = IdType.ASSIGN_ID)
	private String id;

	@ApiModelProperty(value = "流程名称")
	@TableField("name_")
	private String name;

	@ApiModelProperty(value = "流程定义key")
	@TableField("def_key_")
	private String defKey;

	/**
	 * Holds the whole BPMN document as text and is mapped like every other field, so default
	 * full-row selects load it too.
	 */
	@ApiModelProperty(value = "BPMN XML")
	@TableField("bpmn_xml_")
	private String bpmnXml;

	@ApiModelProperty(value = "分类ID")
	@TableField("type_id_")
	private String typeId;

	@ApiModelProperty(value = "BPMN流程定义ID")
	@TableField("bpmn_def_id_")
	private String bpmnDefId;

	/**
	 * Primitive int, so a new object starts at 0 until it is set.
	 */
	@ApiModelProperty(value = "支持手机端")
	@TableField("support_mobile_")
	private int supportMobile;

	/**
	 * Stored as a string flag rather than a boolean, so checks must compare the exact letters
	 * stored.
	 */
	@ApiModelProperty(value = "是否主版本（Y/N）")
	@TableField("is_main_")
	private String isMain;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/** 流程定义ID，即主键 */
	public String getDefId() {
		// There is no separate field behind this: it returns id, so setId changes what both
		// getters return.
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDefKey() {
		return defKey;
	}

	public void setDefKey(String defKey) {
		this.defKey = defKey;
	}

	@Override
	public String getBpmnXml() {
		return bpmnXml;
	}

	public void setBpmnXml(String bpmnXml) {
		this.bpmnXml = bpmnXml;
	}

	public String getTypeId() {
		return typeId;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	public String getBpmnDefId() {
		return bpmnDefId;
	}

	public void setBpmnDefId(String bpmnDefId) {
		this.bpmnDefId = bpmnDefId;
	}

	public int getSupportMobile() {
		return supportMobile;
	}

	public void setSupportMobile(int supportMobile) {
		this.supportMobile = supportMobile;
	}

	public String getIsMain() {
		return isMain;
	}

	public void setIsMain(String isMain) {
		this.isMain = isMain;
	}

	/**
	 * Gives id as the key for the base model's id-based operations; it is null until an id is set
	 * or generated.
	 */
	@Override
	protected Serializable pkVal() {
		return this.id;
	}
}
