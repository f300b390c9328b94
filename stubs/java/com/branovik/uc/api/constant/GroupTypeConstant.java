package com.branovik.uc.api.constant;

/**
 * Stand-in for the user center's group types (the kinds of user group).
 */
public enum GroupTypeConstant {
	FLOWROLE("flowRole");

	private final String key;

	GroupTypeConstant(String key) {
		this.key = key;
	}

	public String key() {
		return key;
	}
}
