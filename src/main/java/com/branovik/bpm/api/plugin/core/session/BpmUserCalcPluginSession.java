package com.branovik.bpm.api.plugin.core.session;

import java.util.Map;

/**
 * 人员计算插件会话：流程变量
 */
public interface BpmUserCalcPluginSession {
	Map<String, Object> getVariables();
}
