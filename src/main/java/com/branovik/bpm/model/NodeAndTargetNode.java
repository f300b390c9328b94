/*
 * A plain serializable pair that links a node ID to one target node ID, with only getters and
 * setters.
 */
package com.branovik.bpm.model;

import java.io.Serializable;

/**
 * 节点与目标节点集合实体类
 */
public class NodeAndTargetNode implements Serializable {

    /**
     *  节点ID
     */
	private String nodeId;

    /**
     * 目标节点ID
     */
	private String targetNode;

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public String getTargetNode() {
		return targetNode;
	}

	public void setTargetNode(String targetNode) {
		this.targetNode = targetNode;
	}

}
