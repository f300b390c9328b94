/*
 * Holds the job skip script for the senior leader user calculation; the script starts as an empty
 * string.
 */
package com.branovik.bpm.plugin.usercalc.seniorLeader.def;

import com.branovik.bpm.plugin.core.plugindef.AbstractUserCalcPluginDef;

/**
 * 发起人的直属领导插件模版。
 */
public class SeniorLeaderPluginDef  extends AbstractUserCalcPluginDef {
	
	private static final long serialVersionUID = 7081474125246515565L;

	private String jobSkipScript="";

	public String getJobSkipScript() {
		return jobSkipScript;
	}

	public void setJobSkipScript(String jobSkipScript) {
		// The text "null" is stored as empty, while a real null passes through unchanged.
		if("null".equals(jobSkipScript)){
			this.jobSkipScript="";
		}else{
			this.jobSkipScript = jobSkipScript;
		}

	}
}
