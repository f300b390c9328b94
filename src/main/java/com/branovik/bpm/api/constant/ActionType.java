/*
 * Approval actions a task can take, each paired with a fixed string key returned by getKey.
 */
package com.branovik.bpm.api.constant;

/**
 * 任务的审批动作类型
 */
public enum ActionType {
	/** 审批 */
	APPROVE("approve"),
	/** 驳回 */
	BACK("back"),
	/** 驳回到发起人 */
	BACK_TO_START("backToStart"),
	/** 撤回 */
	RECOVER("recover");

	private final String key;

	ActionType(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
