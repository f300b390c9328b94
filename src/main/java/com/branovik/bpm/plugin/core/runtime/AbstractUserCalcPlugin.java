package com.branovik.bpm.plugin.core.runtime;

import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.runtime.RunTimePlugin;
import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;

import java.util.List;

/**
 * 人员计算插件基类
 */
public abstract class AbstractUserCalcPlugin implements RunTimePlugin {

	public List<BpmIdentity> execute(BpmUserCalcPluginSession session, BpmPluginDef pluginDef) {
		return queryByPluginDef(session, pluginDef);
	}

	public abstract List<BpmIdentity> queryByPluginDef(BpmUserCalcPluginSession session, BpmPluginDef pluginDef);
}
