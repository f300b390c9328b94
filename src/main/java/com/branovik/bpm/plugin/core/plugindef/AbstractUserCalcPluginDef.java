package com.branovik.bpm.plugin.core.plugindef;

import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;

import java.io.Serializable;

/**
 * 人员计算插件定义
 */
public abstract class AbstractUserCalcPluginDef implements BpmPluginDef, Serializable {
	private static final long serialVersionUID = 1L;
}
