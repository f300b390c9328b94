/*
 * Extraction modes for computed assignees, where fromKey accepts either the key or the constant
 * name.
 */
package com.branovik.bpm.api.constant;

/**
 * 人员计算结果的抽取方式：不抽取，或把组（如流程角色）抽取为其中的用户。
 */
public enum ExtractType {
	/** 不抽取 */
	EXACT_NOEXACT("no"),
	/** 抽取为用户 */
	EXACT_EXACT_USER("user");

	private String key;

	ExtractType(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	/**
	 * 按键取值；插件的xml有写键的，也有写枚举名的，两种都认。未知或为空时为不抽取。
	 */
	public static ExtractType fromKey(String key) {
		for (ExtractType type : values()) {
			// A null key never matches, because equals is called on the constant's side. For
			// example, "user" and "EXACT_EXACT_USER" both give EXACT_EXACT_USER.
			if (type.key.equals(key) || type.name().equals(key)) {
				return type;
			}
		}
		return EXACT_NOEXACT;
	}
}
