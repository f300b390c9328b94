/*
 * Process instance statuses, each pairing a lowercase key with a Chinese display label; getKey and
 * getValue expose the two.
 */
package com.branovik.bpm.api.constant;

/**
 * 流程实例状态
 */
public enum ProcessInstanceStatus {
	/** 草稿 */
	STATUS_DRAFT("draft", "草稿"),
	/** 已删除（作废） */
	STATUS_DELETE("delete", "已删除");

	private String key;
	private String value;

	ProcessInstanceStatus(String key, String value) {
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
