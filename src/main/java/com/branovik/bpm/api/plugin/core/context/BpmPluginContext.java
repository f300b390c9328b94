package com.branovik.bpm.api.plugin.core.context;

import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;

/**
 * 插件上下文：插件的定义
 */
public interface BpmPluginContext {
	BpmPluginDef getBpmPluginDef();

	/**
	 * 插件标题
	 */
	String getTitle();
}
