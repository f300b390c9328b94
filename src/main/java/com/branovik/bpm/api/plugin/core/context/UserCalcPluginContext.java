package com.branovik.bpm.api.plugin.core.context;

import com.branovik.bpm.api.plugin.core.runtime.RunTimePlugin;

/**
 * 人员计算插件上下文
 */
public interface UserCalcPluginContext extends BpmPluginContext {
	/**
	 * 运行时插件类，取其Spring bean执行
	 */
	Class<? extends RunTimePlugin> getPluginClass();
}
