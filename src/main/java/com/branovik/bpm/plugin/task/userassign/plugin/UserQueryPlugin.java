/*
 * Spring component that resolves assignees by passing the definition's rules to
 * UserAssignRuleQueryHelper.
 */
package com.branovik.bpm.plugin.task.userassign.plugin;

import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;
import com.branovik.bpm.plugin.core.runtime.AbstractUserCalcPlugin;
import com.branovik.bpm.plugin.core.util.UserAssignRuleQueryHelper;
import com.branovik.bpm.plugin.task.userassign.def.UserAssignPluginDef;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 用户分配插件的人员查询：按插件定义中的人员分配规则计算人员
 */
@Component
public class UserQueryPlugin extends AbstractUserCalcPlugin {

	@Override
	public List<BpmIdentity> queryByPluginDef(BpmUserCalcPluginSession pluginSession, BpmPluginDef pluginDef) {
		// Any other definition type fails this cast with a ClassCastException. UserAssignPluginDef
		// does not extend AbstractUserCalcPluginDef, so execute returns this result without
		// extraction.
		UserAssignPluginDef def = (UserAssignPluginDef) pluginDef;
		return UserAssignRuleQueryHelper.queryExtract(def.getRuleList(), pluginSession);
	}
}
