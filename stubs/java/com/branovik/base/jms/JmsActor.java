package com.branovik.base.jms;

/**
 * Stand-in for the framework's message receiver: id, account, name, email and mobile, then three further contact ids
 * (WeChat, DingTalk, WeCom) that nothing here reads.
 */
public class JmsActor {
	private final String id;
	private final String account;
	private final String name;
	private final String email;
	private final String mobile;
	private final String weixin;
	private final String dingtalk;
	private final String wxWork;

	public JmsActor(String id, String account, String name, String email, String mobile, String weixin, String dingtalk,
			String wxWork) {
		this.id = id;
		this.account = account;
		this.name = name;
		this.email = email;
		this.mobile = mobile;
		this.weixin = weixin;
		this.dingtalk = dingtalk;
		this.wxWork = wxWork;
	}

	public String getId() {
		return id;
	}

	public String getAccount() {
		return account;
	}

	public String getName() {
		return name;
	}

	public String getEmail() {
		return email;
	}

	public String getMobile() {
		return mobile;
	}
}
