/*
 * Approval opinion statuses, each with a lowercase key and a Chinese display label returned by
 * getValue.
 */
package com.branovik.bpm.api.constant;

/**
 * 审批意见状态
 */
public enum OpinionStatus {
	/** 抄送 */
	COPYTO("copyto", "抄送");

	private String key;
	private String value;

	OpinionStatus(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
