/*
 * Definition holding only the job skip script, which starts as "" and is stored as "" when given
 * the literal text "null".
 */
package com.branovik.bpm.plugin.usercalc.leadership.def;

import com.branovik.bpm.plugin.core.plugindef.AbstractUserCalcPluginDef;

public class LeadershipPluginDef extends AbstractUserCalcPluginDef {

	private static final long serialVersionUID = 1L;
	private String jobSkipScript="";
	
	public String getJobSkipScript() {
		return jobSkipScript;
	}
	public void setJobSkipScript(String jobSkipScript) {
		// Only the exact string "null" is mapped to "". An actual null argument is stored as null,
		// and the getter then returns null.
		if("null".equals(jobSkipScript)) {
			this.jobSkipScript="";
		}else {
			this.jobSkipScript = jobSkipScript;
		}
	}
	
}
