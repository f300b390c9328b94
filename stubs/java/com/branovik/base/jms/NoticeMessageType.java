package com.branovik.base.jms;

/**
 * Stand-in for the framework's notice channels. A node's notify type is a comma list of these keys.
 */
public enum NoticeMessageType {
	INNER("inner"), MAIL("mail"), SMS("sms");

	private final String key;

	NoticeMessageType(String key) {
		this.key = key;
	}

	public String key() {
		return key;
	}
}
