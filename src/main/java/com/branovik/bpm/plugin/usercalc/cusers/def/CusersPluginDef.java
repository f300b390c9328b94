/*
 * User plugin definition naming where users come from and, for the variable source, which variable
 * holds them; logic and extract settings come from the base.
 */
package com.branovik.bpm.plugin.usercalc.cusers.def;

import com.branovik.bpm.plugin.core.plugindef.AbstractUserCalcPluginDef;
import com.branovik.bpm.plugin.usercalc.cuserrel.def.ExecutorVar;

/**
 * 用户插件定义：人员来源及人员变量
 */
public class CusersPluginDef extends AbstractUserCalcPluginDef {
	private static final long serialVersionUID = 1L;

	/** 人员来源，var 为人员变量 */
	private String source;
	/** 人员变量 */
	private ExecutorVar executorVar;

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public ExecutorVar getExecutorVar() {
		return executorVar;
	}

	public void setExecutorVar(ExecutorVar executorVar) {
		this.executorVar = executorVar;
	}
}
