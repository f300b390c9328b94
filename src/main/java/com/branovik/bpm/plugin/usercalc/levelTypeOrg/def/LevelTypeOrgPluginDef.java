/*
 * Adds to the level-type definition a target organization given as an expression, plus its display
 * name; the expression is only stored here, not evaluated.
 */
package com.branovik.bpm.plugin.usercalc.levelTypeOrg.def;

import com.branovik.bpm.plugin.usercalc.levelType.def.LevelTypePluginDef;

/**
 * 指定标准岗位组插件定义：指定部门级别类型，部门由表达式指定。
 */
public class LevelTypeOrgPluginDef extends LevelTypePluginDef {

	private static final long serialVersionUID = 1L;

	/** 指定部门：Groovy 表达式 */
	private String orgCode;
	/** 指定部门名称 */
	private String orgName;

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
}
