/*
 * User assignment definition that holds its ordered rule list, which UserQueryPlugin passes to
 * UserAssignRuleQueryHelper.
 */
package com.branovik.bpm.plugin.task.userassign.def;

import com.branovik.bpm.api.model.process.nodedef.ext.extmodel.UserAssignRule;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户分配插件定义：人员分配规则
 */
public class UserAssignPluginDef implements BpmPluginDef {
	private static final long serialVersionUID = 1L;

	/**
	 * Empty by default, which gives an empty result when the rules are queried.
	 */
	private List<UserAssignRule> ruleList = new ArrayList<>();

	public List<UserAssignRule> getRuleList() {
		return ruleList;
	}

	public void setRuleList(List<UserAssignRule> ruleList) {
		this.ruleList = ruleList;
	}
}
