/*
 * Gives a running plugin the process engine and the organization service it may call.
 */
package com.branovik.bpm.api.plugin.core.session;

import com.branovik.bpm.api.engine.BpmxEngine;
import com.branovik.uc.api.service.IOrgService;

/**
 * 插件会话：插件执行时可用的引擎和组织服务。
 */
public interface BpmPluginSession {
	BpmxEngine getBpmxEngine();

	IOrgService getOrgEngine();
}
