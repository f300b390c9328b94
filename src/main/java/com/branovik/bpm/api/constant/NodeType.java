package com.branovik.bpm.api.constant;

/**
 * 流程节点类型
 */
public enum NodeType {
	START("start"),
	END("end"),
	USERTASK("userTask"),
	SIGNTASK("signTask"),
	SERVICETASK("serviceTask"),
	EXCLUSIVEGATEWAY("exclusiveGateway");

	private final String key;

	NodeType(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
