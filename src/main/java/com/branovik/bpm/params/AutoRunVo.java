/*
 * Holds auto-run parameters as plain mutable fields: string settings for node, policy and opinion,
 * plus a list of per-node PolicyConfig entries; the accessors run no logic or validation.
 */
package com.branovik.bpm.params;

import java.util.List;

public class AutoRunVo {
	private String validNode;
	private String policyType;
	private String policyScript;
	/**
	 * Null until set; the list is stored and returned by reference, so a caller that changes the
	 * returned list changes this object's state.
	 */
	private List<PolicyConfig> policyList;
	
	/**
	 * 是否填写意见
	 */
	private String showOpinion;
	
	/**
	 * 意见
	 */
	private String opinion;
	

	public String getShowOpinion() {
		return showOpinion;
	}
	public void setShowOpinion(String showOpinion) {
		this.showOpinion = showOpinion;
	}
	public String getOpinion() {
		return opinion;
	}
	public void setOpinion(String opinion) {
		this.opinion = opinion;
	}
	public void setValidNode(String validNode) {
		this.validNode = validNode;
	}
	public String getValidNode() {
		return this.validNode;
	}
	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}
	public String getPolicyType() {
		return this.policyType;
	}
	public void setPolicyScript(String policyScript) {
		this.policyScript = policyScript;
	}
	public String getPolicyScript() {
		return this.policyScript;
	}
	public void setPolicyList(List<PolicyConfig> policyList) {
		this.policyList = policyList;
	}
	public List<PolicyConfig> getPolicyList() {
		return this.policyList;
	}
	
	
}
