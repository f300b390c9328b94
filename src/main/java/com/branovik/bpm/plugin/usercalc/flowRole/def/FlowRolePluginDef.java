package com.branovik.bpm.plugin.usercalc.flowRole.def;

import com.branovik.bpm.plugin.core.plugindef.AbstractUserCalcPluginDef;

/**
 * <pre> 
 * 描述：流程角色插件定义类。
 * </pre>
 */
public class FlowRolePluginDef extends AbstractUserCalcPluginDef {

	/**
	 * Keep this value fixed so that definitions serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = -4275133246687703477L;

	/** 流程角色编码 */
	private String flowRoleCode;
	/** 流程角色名称 */
	private String flowRoleName;
	/** 描述 */
	private String description;

	/**
	 * @return the flowRoleCode
	 */
	public String getFlowRoleCode() {
		// This code is looked up as either a group id or a group code of the flow-role type.
		return flowRoleCode;
	}

	/**
	 * @param flowRoleCode
	 *            the flowRoleCode to set
	 */
	public void setFlowRoleCode(String flowRoleCode) {
		this.flowRoleCode = flowRoleCode;
	}

	/**
	 * @return the flowRoleName
	 */
	public String getFlowRoleName() {
		return flowRoleName;
	}

	/**
	 * @param flowRoleName
	 *            the flowRoleName to set
	 */
	public void setFlowRoleName(String flowRoleName) {
		this.flowRoleName = flowRoleName;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

}
