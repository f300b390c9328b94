/*
 * Task types in which each key repeats the constant name in capitals and value holds the Chinese
 * display label.
 */
package com.branovik.bpm.api.constant;

/**
 * 任务类型（任务状态）
 */
public enum TaskType {
	/** 加签 */
	ADDSIGN("ADDSIGN", "加签"),
	/** 转办 */
	DELIVERTO("DELIVERTO", "转办"),
	/** 跟踪 */
	FOLLOW("FOLLOW", "跟踪");

	private String key;
	private String value;

	TaskType(String key, String value) {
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
