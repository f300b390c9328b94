/*
 * A single policy entry that pairs a node value with a policy type as plain strings; AutoRunVo
 * carries a list of these.
 */
package com.branovik.bpm.params;

public class PolicyConfig {
	private String policyNode;
	private String policyType;
	
	public void setPolicyNode(String policyNode) {
		this.policyNode = policyNode;
	}
	public String getPolicyNode() {
		return this.policyNode;
	}
	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}
	public String getPolicyType() {
		return this.policyType;
	}
	
}
