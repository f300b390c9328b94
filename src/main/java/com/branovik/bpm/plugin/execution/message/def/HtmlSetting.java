/*
 * Serializable message setting whose only content is the ordered list of recipient assignment
 * rules.
 */
package com.branovik.bpm.plugin.execution.message.def;

import com.branovik.bpm.api.model.process.nodedef.ext.extmodel.UserAssignRule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息插件的html消息设置：接收人规则
 */
public class HtmlSetting implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty list, so a fresh object returns a non-null list, although the setter
	 * accepts null.
	 */
	private List<UserAssignRule> ruleList = new ArrayList<>();

	public List<UserAssignRule> getRuleList() {
		return ruleList;
	}

	public void setRuleList(List<UserAssignRule> ruleList) {
		this.ruleList = ruleList;
	}
}
