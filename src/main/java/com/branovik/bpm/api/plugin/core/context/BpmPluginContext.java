/*
 * Minimal contract shared by every node plugin context: the parsed definition and a display title.
 */
package com.branovik.bpm.api.plugin.core.context;

import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;

/**
 * 插件上下文：持有从节点解析出的插件定义，以及插件的标题。
 */
public interface BpmPluginContext {
	BpmPluginDef getBpmPluginDef();

	/**
	 * 插件标题
	 */
	String getTitle();
}
