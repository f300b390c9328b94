/*
 * Maps each portal flow status to a lowercase key and a Chinese display label; fromKey turns a
 * stored key back into its constant.
 */
package com.branovik.bpm.todo.constant;

/**
 * 门户流程状态
 */
public enum FlowStatusType {

	APPROVING("approving", "审批中"), DRAFT("draft", "草稿"), COMPLETE("complete", "已完成"), REVOKE("revoke", "已撤回"), CANCEL("cancel", "已作废");

	private String key;
	private String value;

	private FlowStatusType(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Matches keys exactly and case-sensitively by walking all constants; a null or unknown key
	 * throws.
	 */
	public static FlowStatusType fromKey(String key) {
		for (FlowStatusType c : FlowStatusType.values()) {
			if (c.getKey().equals(key)) {
				return c;
			}
		}
		throw new IllegalArgumentException(key);
	}
}
