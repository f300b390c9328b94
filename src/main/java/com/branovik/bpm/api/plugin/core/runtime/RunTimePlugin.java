package com.branovik.bpm.api.plugin.core.runtime;

/**
 * 运行时插件：插件上下文的 getPluginClass 指向它，引擎按此类取得插件的 bean 来执行。
 */
public interface RunTimePlugin {
}
