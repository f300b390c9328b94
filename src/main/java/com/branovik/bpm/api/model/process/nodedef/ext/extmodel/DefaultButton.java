/*
 * Database entity for a process button, mapped to table BPM_FLOW_DEFAULT_BUTTON. Each field maps
 * to one column through MyBatis-Plus annotations and carries a Swagger description, with plain
 * getters and setters. String fields for the key, names, scripts and message settings start empty,
 * while the Integer flags and display fields start null until set. Flags use 1 and 0 rather than
 * booleans.
 */
package com.branovik.bpm.api.model.process.nodedef.ext.extmodel;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.branovik.base.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@TableName("BPM_FLOW_DEFAULT_BUTTON")
@ApiModel(value = "DefaultButton", description = "流程按钮")
public class DefaultButton extends BaseModel<DefaultButton> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key column ID_; it starts as an empty string, not null.
	 */
	@TableId("ID_")
	@ApiModelProperty("主键")
	private String id = "";

	@TableField("NAME_")
	@ApiModelProperty("按钮名")
	private String name = "";

	@TableField("ALIAS_")
	@ApiModelProperty("按钮别名")
	private String alias = "";

	/**
	 * The before, after and Groovy script columns default to empty strings, so an unset script
	 * reads as "" rather than null.
	 */
	@TableField("BEFORESCRIPT_")
	@ApiModelProperty("前置脚本")
	private String beforeScript="";

	@TableField("AFTERSCRIPT_")
	@ApiModelProperty("后置脚本")
	private String afterScript="";

	@TableField("GROOVYSCRIPT_")
	@ApiModelProperty("后台java脚本")
	private String groovyScript="";

	/**
	 * Kept apart from groovyScript; by its description this script runs after the task is
	 * completed.
	 */
	@TableField("COMPLETEEVENTGROOVYSCRIPT_")
	@ApiModelProperty("后台完成任务后执行的java脚本")
	private String completeEventGroovyScript = "";

	@TableField("REJECTMODE_")
	@ApiModelProperty(value = "驳回模式 reject 驳回指定节点 "
			+ " rejectPre 驳回上一步  "
			+ " backToStart 驳回发起人")
	private String rejectMode = "backToStart,rejectPre,reject";

	@TableField("REJECTNODE_")
	@ApiModelProperty("指定驳回的节点")
	private String rejectNode = "";

	@TableField("ISLOCK_")
	@ApiModelProperty("是否锁定 1-是；0-否")
	private Integer isLock;

	@TableField("SUPPORTSCRIPT_")
	@ApiModelProperty("是否支持脚本 1-是；0-否")
	private Integer supportScript;

	@TableField("MSGCONFIG_")
	@ApiModelProperty("按钮消息配置")
	private String msgConfig = "";

	@TableField("TYPE_")
	@ApiModelProperty("按钮节点类型 top-流程顶部按钮")
	private String type = "";

	@TableField("DISABLED_")
	@ApiModelProperty("启用或者禁用 1-禁用；0-启用")
	private Integer disabled;

	@TableField("DEFAULT_OPINION_")
	@ApiModelProperty("按钮默认意见")
	private String defaultOpinion;

	@TableField("JS_SCRIPT_")
	@ApiModelProperty("js脚本")
	private String jsScript;

	@TableField("ICON_")
	@ApiModelProperty("图标")
	private String icon;

	@TableField("LABEL_COLOR_")
	@ApiModelProperty("按钮颜色")
	private String labelColor;

	@TableField("TEXT_COLOR_")
	@ApiModelProperty("文字颜色")
	private String textColor;

	@TableField("ORDER_")
	@ApiModelProperty("排序")
	private Integer order;

	@TableField("FIXED_")
	@ApiModelProperty("是否固定,1-是;0-否")
	private Integer fixed;

	@TableField("STYLE_")
	@ApiModelProperty("按钮风格")
	private String style;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getBeforeScript() {
		return beforeScript;
	}

	public void setBeforeScript(String beforeScript) {
		this.beforeScript = beforeScript;
	}

	public String getAfterScript() {
		return afterScript;
	}

	public void setAfterScript(String afterScript) {
		this.afterScript = afterScript;
	}

	public String getGroovyScript() {
		return groovyScript;
	}

	public void setGroovyScript(String groovyScript) {
		this.groovyScript = groovyScript;
	}

	public String getCompleteEventGroovyScript() {
		return completeEventGroovyScript;
	}

	public void setCompleteEventGroovyScript(String completeEventGroovyScript) {
		this.completeEventGroovyScript = completeEventGroovyScript;
	}

	public String getRejectMode() {
		return rejectMode;
	}

	public void setRejectMode(String rejectMode) {
		this.rejectMode = rejectMode;
	}

	public String getRejectNode() {
		return rejectNode;
	}

	public void setRejectNode(String rejectNode) {
		this.rejectNode = rejectNode;
	}

	/**
	 * Reads the isLock field; both this getter and the setter drop the is prefix from their names.
	 */
	public Integer getLock() {
		return isLock;
	}

	public void setLock(Integer lock) {
		isLock = lock;
	}

	public Integer getSupportScript() {
		return supportScript;
	}

	public void setSupportScript(Integer supportScript) {
		this.supportScript = supportScript;
	}

	public String getMsgConfig() {
		return msgConfig;
	}

	public void setMsgConfig(String msgConfig) {
		this.msgConfig = msgConfig;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Integer getDisabled() {
		return disabled;
	}

	public void setDisabled(Integer disabled) {
		this.disabled = disabled;
	}

	public String getDefaultOpinion() {
		return defaultOpinion;
	}

	public void setDefaultOpinion(String defaultOpinion) {
		this.defaultOpinion = defaultOpinion;
	}

	public String getJsScript() {
		return jsScript;
	}

	public void setJsScript(String jsScript) {
		this.jsScript = jsScript;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getLabelColor() {
		return labelColor;
	}

	public void setLabelColor(String labelColor) {
		this.labelColor = labelColor;
	}

	public String getTextColor() {
		return textColor;
	}

	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}

	public Integer getOrder() {
		return order;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	public Integer getFixed() {
		return fixed;
	}

	public void setFixed(Integer fixed) {
		this.fixed = fixed;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}
}
