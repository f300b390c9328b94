/*
 * Holds the settings for the department-head user calculation: the parent department's id and
 * name, and whether only main heads are chosen.
 */
package com.branovik.bpm.plugin.usercalc.choseDepHead.def;

import com.branovik.bpm.plugin.core.plugindef.AbstractUserCalcPluginDef;

public class ChooseDepHeadPluginDef extends AbstractUserCalcPluginDef {
	private static final long serialVersionUID = 7081474125246515542L;
	/**
	 * 父部门ID
	 */
	private String chooseOrgId;
	/**
	 * 父部门名称
	 */
	private String chooseOrgName;
	/**
	 * 是否只选主负责人
	 */
	private boolean chooseMainLeader;
	public String getChooseOrgId() {
		return chooseOrgId;
	}
	public void setChooseOrgId(String chooseOrgId) {
		this.chooseOrgId = chooseOrgId;
	}
	public String getChooseOrgName() {
		return chooseOrgName;
	}
	public void setChooseOrgName(String chooseOrgName) {
		this.chooseOrgName = chooseOrgName;
	}
	/**
	 * The getter for chooseMainLeader is named isMainLeader, and getPluginXml calls it to write
	 * the chooseMainLeader attribute.
	 */
	public boolean isMainLeader() {
		return chooseMainLeader;
	}
	public void setChooseMainLeader(boolean isMainLeader) {
		this.chooseMainLeader = isMainLeader;
	}
}
