package com.branovik.bpm.model.messageCenter;

//消息类型属性
public interface MessageCenterConst {
	// 短信
	public static final String MSG_TYPE_SMS = "sms";

	// 邮件
	public static final String MSG_TYPE_MAIL = "mail";
	
	// 微信推送
	public static final String MSG_TYPE_WECHAT = "wechat";
	
}
