/*
 * Plugin session that adds a variable map which it stores and returns as given; the map is null
 * until set, and CusersPlugin reads from it directly.
 */
package com.branovik.bpm.plugin.core.session;

import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;

import java.util.Map;

/**
 * 人员计算插件会话的默认实现。
 */
public class DefaultBpmUserCalcPluginSession extends AbstractBpmPluginSession implements BpmUserCalcPluginSession {
	private Map<String, Object> variables;

	@Override
	public Map<String, Object> getVariables() {
		return variables;
	}

	public void setVariables(Map<String, Object> variables) {
		this.variables = variables;
	}
}
