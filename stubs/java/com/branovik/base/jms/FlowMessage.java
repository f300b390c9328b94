package com.branovik.base.jms;

import java.io.Serializable;

/**
 * Stand-in for the framework's flow message: a typed envelope whose content is Base64-encoded JSON.
 */
public class FlowMessage implements Serializable {
	private static final long serialVersionUID = 1L;
	private String type;
	private String subject;
	private String instId;
	private String content;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getInstId() {
		return instId;
	}

	public void setInstId(String instId) {
		this.instId = instId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
