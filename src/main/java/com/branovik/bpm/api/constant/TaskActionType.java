/*
 * Actions taken on a task, each with a fixed lowercase string key.
 */
package com.branovik.bpm.api.constant;

/**
 * 任务处理动作
 */
public enum TaskActionType {
	/** 同意 */
	AGREE("agree");

	private final String key;

	TaskActionType(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
