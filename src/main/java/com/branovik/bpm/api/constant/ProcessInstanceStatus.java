package com.branovik.bpm.api.constant;

/**
 * 流程实例状态
 */
public enum ProcessInstanceStatus {
	/** 草稿 */
	STATUS_DRAFT("draft");

	private final String key;

	ProcessInstanceStatus(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
