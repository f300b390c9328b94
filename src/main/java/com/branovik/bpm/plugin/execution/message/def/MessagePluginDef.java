/*
 * Message plugin definition wrapping one HtmlSetting, created up front so the getter is non-null
 * unless a caller sets null.
 */
package com.branovik.bpm.plugin.execution.message.def;

import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;

/**
 * 消息插件定义
 */
public class MessagePluginDef implements BpmPluginDef {
	private static final long serialVersionUID = 1L;

	private HtmlSetting htmlSetting = new HtmlSetting();

	public HtmlSetting getHtmlSetting() {
		return htmlSetting;
	}

	public void setHtmlSetting(HtmlSetting htmlSetting) {
		this.htmlSetting = htmlSetting;
	}
}
