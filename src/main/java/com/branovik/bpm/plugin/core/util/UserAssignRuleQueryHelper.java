/*
 * Computes identities from an ordered list of user assignment rules by running each rule's
 * calculation plugins.
 */
package com.branovik.bpm.plugin.core.util;

import com.branovik.base.util.AppUtil;
import com.branovik.base.util.BeanUtils;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.model.process.nodedef.ext.extmodel.UserAssignRule;
import com.branovik.bpm.api.plugin.core.context.UserCalcPluginContext;
import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;
import com.branovik.bpm.plugin.core.runtime.AbstractUserCalcPlugin;

import java.util.ArrayList;
import java.util.List;

/**
 * 按人员分配规则计算人员
 */
public class UserAssignRuleQueryHelper {

	/**
	 * 规则按顺序计算，取第一个算出人员的规则；一个规则的人员为其各计算插件结果之和。
	 */
	public static List<BpmIdentity> queryExtract(List<UserAssignRule> ruleList, BpmUserCalcPluginSession session) {
		List<BpmIdentity> identities = new ArrayList<>();
		// When BeanUtils.isEmpty reports no rules, a new empty list is returned.
		if (BeanUtils.isEmpty(ruleList)) {
			return identities;
		}
		for (UserAssignRule rule : ruleList) {
			for (UserCalcPluginContext context : rule.getCalcPluginContextList()) {
				// Plugins are fetched as beans by the context's class and cast, so each such class
				// must extend AbstractUserCalcPlugin.
				AbstractUserCalcPlugin plugin = (AbstractUserCalcPlugin) AppUtil.getBean(context.getPluginClass());
				identities.addAll(plugin.execute(session, context.getBpmPluginDef()));
			}
			// Stops at the first rule that yields anyone: if rule 1 gives nothing and rule 2 gives
			// [u1, u2], rule 3 never runs. Duplicates from plugins within one rule are kept.
			if (!identities.isEmpty()) {
				break;
			}
		}
		return identities;
	}
}
