/*
 * Node button identified by its alias, with its own message configuration. Both fields start null,
 * and msgConfig needs Base64 decoding before the JSON inside can be read.
 */
package com.branovik.bpm.api.model.process.nodedef.ext.extmodel;

import java.io.Serializable;

/**
 * 节点上的按钮
 */
public class Button implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 按钮别名 */
	private String alias;
	/** 消息配置，Base64编码的JSON */
	private String msgConfig;

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getMsgConfig() {
		return msgConfig;
	}

	public void setMsgConfig(String msgConfig) {
		this.msgConfig = msgConfig;
	}
}
