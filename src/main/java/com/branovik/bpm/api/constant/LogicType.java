/*
 * Operators for combining assignee plugin results.
 */
package com.branovik.bpm.api.constant;

/**
 * 多个人员计算插件结果之间的运算：或（并集）、与（交集）、排除。
 */
public enum LogicType {
	/** 或 */
	OR("or"),
	/** 与 */
	AND("and"),
	/** 排除 */
	EXCLUDE("exclude");

	private String key;

	LogicType(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	/**
	 * 按键取值；插件的xml有写键的，也有写枚举名的，两种都认。未知或为空时为或。
	 */
	public static LogicType fromKey(String key) {
		for (LogicType type : values()) {
			// Matching is case-sensitive, so "and" and "AND" both give AND, but "And" falls
			// through to OR.
			if (type.key.equals(key) || type.name().equals(key)) {
				return type;
			}
		}
		return OR;
	}
}
