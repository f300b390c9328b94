/*
 * Plugin context that pairs a UserAssignPluginDef with a fixed title and the user query type
 * "user".
 */
package com.branovik.bpm.plugin.task.userassign.context;

import com.branovik.bpm.api.plugin.core.context.UserQueryPluginContext;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.plugin.task.userassign.def.UserAssignPluginDef;

/**
 * 用户分配插件：节点的审批人
 */
public class UserAssignPluginContext implements UserQueryPluginContext {
	private UserAssignPluginDef bpmPluginDef;

	@Override
	public BpmPluginDef getBpmPluginDef() {
		return bpmPluginDef;
	}

	/**
	 * The setter takes the concrete definition, but the getter returns it as a general
	 * BpmPluginDef, so code that needs the rule list must cast it back.
	 */
	public void setBpmPluginDef(UserAssignPluginDef bpmPluginDef) {
		this.bpmPluginDef = bpmPluginDef;
	}

	@Override
	public String getTitle() {
		return "用户分配插件";
	}

	@Override
	public String getUserQueryType() {
		return "user";
	}
}
