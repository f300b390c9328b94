package com.branovik.base.jms;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the framework's notice, the message put on the broker's queue: subject and content (or a template key
 * with its vars), the channels, the sender account and the receivers.
 */
public class Notice {
	private String subject;
	private String content;
	private String templateKey;
	private boolean useTemplate;
	private boolean batchSend;
	private NoticeMessageType[] messageTypes;
	private String sender;
	private Map<String, Object> vars;
	private List<JmsActor> receiver;

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTemplateKey() {
		return templateKey;
	}

	public void setTemplateKey(String templateKey) {
		this.templateKey = templateKey;
	}

	public boolean isUseTemplate() {
		return useTemplate;
	}

	public void setUseTemplate(boolean useTemplate) {
		this.useTemplate = useTemplate;
	}

	public boolean isBatchSend() {
		return batchSend;
	}

	public void setBatchSend(boolean batchSend) {
		this.batchSend = batchSend;
	}

	public NoticeMessageType[] getMessageTypes() {
		return messageTypes;
	}

	public void setMessageTypes(NoticeMessageType[] messageTypes) {
		this.messageTypes = messageTypes;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public Map<String, Object> getVars() {
		return vars;
	}

	public void setVars(Map<String, Object> vars) {
		this.vars = vars;
	}

	public List<JmsActor> getReceiver() {
		return receiver;
	}

	public void setReceiver(List<JmsActor> receiver) {
		this.receiver = receiver;
	}
}
