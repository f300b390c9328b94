/*
 * Kinds of process nodes, each keyed by its type name in a definition. Unlike ExtractType, this
 * enum has no lookup from a key.
 */
package com.branovik.bpm.api.constant;

/**
 * 流程节点类型，键为节点在流程定义中的类型名。
 */
public enum NodeType {
	/** 开始节点 */
	START("start"),
	/** 结束节点 */
	END("end"),
	/** 用户任务 */
	USERTASK("userTask"),
	/** 会签任务 */
	SIGNTASK("signTask"),
	/** 服务任务 */
	SERVICETASK("serviceTask"),
	/** 排他网关 */
	EXCLUSIVEGATEWAY("exclusiveGateway"),
	/** 子流程 */
	SUBPROCESS("subProcess");

	private String key;

	NodeType(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
