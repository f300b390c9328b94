package com.branovik.bpm.api.plugin.core.def;

import java.io.Serializable;

/**
 * 插件定义：插件上下文从节点的xml或json中解析出来，交给运行时插件计算。
 */
public interface BpmPluginDef extends Serializable {
}
