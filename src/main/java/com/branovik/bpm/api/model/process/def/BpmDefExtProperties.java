/*
 * Serializable bean of definition-level settings that nodes fall back on. Both fields start null,
 * and msgConfig is stored encoded, so it must be Base64-decoded before the JSON can be parsed.
 */
package com.branovik.bpm.api.model.process.def;

import java.io.Serializable;

/**
 * 流程定义的扩展属性
 */
public class BpmDefExtProperties implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 通知类型，节点未设置时使用 */
	private String notifyType;
	/** 消息配置，Base64编码的JSON，节点未配置时使用 */
	private String msgConfig;

	public String getNotifyType() {
		return notifyType;
	}

	public void setNotifyType(String notifyType) {
		this.notifyType = notifyType;
	}

	public String getMsgConfig() {
		return msgConfig;
	}

	public void setMsgConfig(String msgConfig) {
		this.msgConfig = msgConfig;
	}
}
