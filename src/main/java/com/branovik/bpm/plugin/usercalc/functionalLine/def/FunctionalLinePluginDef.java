/*
 * Definition for a functional-line approver plugin: a line code, a name and a skip script, all
 * plain strings not parsed here, plus the inherited logic and extract settings.
 */
package com.branovik.bpm.plugin.usercalc.functionalLine.def;

import com.branovik.bpm.plugin.core.plugindef.AbstractUserCalcPluginDef;

/**
 * 职能线审批人插件定义。
 */
public class FunctionalLinePluginDef extends AbstractUserCalcPluginDef {

	private static final long serialVersionUID = 1L;

	/** 职能线编码 */
	private String code;
	/** 职能线名称 */
	private String name;
	/** 岗位测算跳过脚本 */
	private String jobSkipScript;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getJobSkipScript() {
		return jobSkipScript;
	}

	public void setJobSkipScript(String jobSkipScript) {
		this.jobSkipScript = jobSkipScript;
	}
}
