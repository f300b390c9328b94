package com.branovik.bpm.api.plugin.core.factory;

import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;

import java.util.Map;

/**
 * 插件会话工厂
 */
public interface BpmPluginSessionFactory {
	BpmUserCalcPluginSession buildBpmUserCalcPluginSession(Map<String, Object> variables);
}
