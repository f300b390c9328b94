package com.branovik.bpm.api.plugin.core.runtime;

/**
 * 插件运行时
 */
public interface RunTimePlugin {
}
