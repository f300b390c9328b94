/*
 * Serializable receiver settings: a type string that is empty by default, and a list of user
 * assignment rules that stays null until set.
 */
package com.branovik.bpm.api.model.process.nodedef.ext.extmodel;

import java.io.Serializable;
import java.util.List;

public class ReceiversModel implements Serializable{

	private static final long serialVersionUID = 1L;
	private String type="";
	private List<UserAssignRule> userRules;
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public List<UserAssignRule> getUserRules() {
		return userRules;
	}
	public void setUserRules(List<UserAssignRule> userRules) {
		this.userRules = userRules;
	}
	
}
