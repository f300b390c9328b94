/*
 * Serializable JumpRule made of a rule name, a target node id and a condition, all empty strings
 * by default and replaceable through the constructor or the setters.
 */
package com.branovik.bpm.api.model.process.nodedef.ext.extmodel;

import com.branovik.bpm.api.model.process.nodedef.JumpRule;

/**
 * 默认的跳转规则。
 */
public class DefaultJumpRule implements JumpRule {

	private static final long serialVersionUID = 1L;

	/**
	 * 跳转的规则名称
	 */
	private String ruleName = "";
	/**
	 * 跳转的目标节点id。
	 */
	private String targetNode = "";
	/**
	 * 跳转的规则条件。
	 */
	private String condition = "";

	/**
	 * Leaves all three fields as empty strings.
	 */
	public DefaultJumpRule() {
		
	}
	
	/**
	 * Assigns the three values as given, without checks, so passing null replaces the empty
	 * defaults with null.
	 */
	public DefaultJumpRule(String ruleName, String targetNode, String condition) {
		this.ruleName = ruleName;
		this.targetNode = targetNode;
		this.condition = condition;
	}
	
	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public String getTargetNode() {
		return targetNode;
	}

	public void setTargetNode(String targetNode) {
		this.targetNode = targetNode;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}
}
