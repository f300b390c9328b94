/*
 * Definition for choosing approvers by organization level type, holding the type, level, target
 * job code and name, a skip script and special rules. All are plain strings, and logic and extract
 * settings are inherited.
 */
package com.branovik.bpm.plugin.usercalc.levelType.def;

import com.branovik.bpm.plugin.core.plugindef.AbstractUserCalcPluginDef;

/**
 * 指定部门级别类型插件定义。
 */
public class LevelTypePluginDef extends AbstractUserCalcPluginDef {

	private static final long serialVersionUID = 1L;

	/** 阶段类型：1 公司，2 部门 */
	private String type;
	/** 阶段级别 */
	private String level;
	/** 指定岗位 */
	private String jobCode;
	/** 指定岗位名称 */
	private String jobName;
	/** 岗位测算跳过脚本 */
	private String jobSkipScript;
	/** 特殊规则 */
	private String specialRules;

	/**
	 * The type values 1 and 2 are strings, so compare them with equals, not as numbers.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Also a string, which nothing here parses or bounds.
	 */
	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getJobCode() {
		return jobCode;
	}

	public void setJobCode(String jobCode) {
		this.jobCode = jobCode;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getJobSkipScript() {
		return jobSkipScript;
	}

	public void setJobSkipScript(String jobSkipScript) {
		this.jobSkipScript = jobSkipScript;
	}

	public String getSpecialRules() {
		return specialRules;
	}

	public void setSpecialRules(String specialRules) {
		this.specialRules = specialRules;
	}
}
