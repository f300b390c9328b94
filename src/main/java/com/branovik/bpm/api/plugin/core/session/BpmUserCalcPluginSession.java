/*
 * Extends the base session with the variable map that user-calculation plugins read.
 */
package com.branovik.bpm.api.plugin.core.session;

import java.util.Map;

/**
 * 人员计算插件会话，带着流程变量（如 startUser、processInstance、instanceId_）。
 */
public interface BpmUserCalcPluginSession extends BpmPluginSession {
	Map<String, Object> getVariables();
}
