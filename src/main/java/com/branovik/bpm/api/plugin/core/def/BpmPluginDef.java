package com.branovik.bpm.api.plugin.core.def;

import java.io.Serializable;

/**
 * 插件定义
 */
public interface BpmPluginDef extends Serializable {
}
