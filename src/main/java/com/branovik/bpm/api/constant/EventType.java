package com.branovik.bpm.api.constant;

/**
 * 流程事件类型，消息配置的 moment 按其 key 匹配
 */
public enum EventType {
	/** 任务创建 */
	TASK_CREATE_EVENT("taskCreate");

	/**
	 * Message configs match this key, so changing taskCreate breaks their moment.
	 */
	private final String key;

	EventType(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
