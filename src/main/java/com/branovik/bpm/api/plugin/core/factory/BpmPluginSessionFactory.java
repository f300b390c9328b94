package com.branovik.bpm.api.plugin.core.factory;

import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;

import java.util.Map;

/**
 * 构建插件会话。
 */
public interface BpmPluginSessionFactory {
	/**
	 * 用流程变量构建人员计算插件会话。
	 */
	BpmUserCalcPluginSession buildBpmUserCalcPluginSession(Map<String, Object> variables);
}
