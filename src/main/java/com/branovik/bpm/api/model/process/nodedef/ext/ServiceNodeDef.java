/*
 * Service task definition whose constructor sets the node type to NodeType.SERVICETASK on
 * creation.
 */
package com.branovik.bpm.api.model.process.nodedef.ext;

import com.branovik.bpm.api.constant.NodeType;

/**
 * 服务任务定义。
 */
public class ServiceNodeDef extends AutoTaskDef {

	private static final long serialVersionUID = -6842324902293539258L;

	public ServiceNodeDef() {
		setType(NodeType.SERVICETASK);
	}
}
