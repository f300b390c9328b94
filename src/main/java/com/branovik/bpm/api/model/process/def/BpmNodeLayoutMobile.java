/*
 * Describes one node of a process graph for Swagger-documented output. Edges are stored as lists
 * of ids: nextNodeId for outgoing nodes and parentNodeId for incoming ones. Nested nodes are held
 * recursively in subNodeList, and callActivtyNodes is a separate list. Three boolean flags, isOld,
 * isNow and isSub, mark each node's state and all start false.
 */
package com.branovik.bpm.api.model.process.def;

import com.branovik.bpm.api.constant.NodeType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 描述：节点信息类型
 *
 */
@ApiModel(description = "节点信息明细")
public class BpmNodeLayoutMobile {
	
	/** 节点id **/
	@ApiModelProperty(name = "nodeId", notes = "节点id")
	private String nodeId = "";
	
	/** 节点名称 **/
	@ApiModelProperty(name = "name", notes = "节点名称")
	private String name = "";
	
	/** 节点类型 **/
	@ApiModelProperty(name = "nodeType", notes = "节点类型")
	private NodeType nodeType;
	
	/** 当前节点的所有出口节点id集合 **/
	@ApiModelProperty(name = "nextNodeId", notes = "当前节点的所有出口节点id集合")
	private List<String> nextNodeId;
	
	/** 当前节点的所有入口节点id集合 **/
	@ApiModelProperty(name = "parentNodeId", notes = "当前节点的所有入口节点id集合")
	private List<String> parentNodeId;
	
	/** 内部子流程节点 **/
	@ApiModelProperty(name = "subNodeList", notes = "内部子流程节点")
	private List<BpmNodeLayoutMobile> subNodeList;
	
	/** 外部子流程实例id **/
	@ApiModelProperty(name = "callActivtyNodes", notes = "外部子流程实例id")
	private List<CallActivtyNode> callActivtyNodes;
	
	/** 是否当前节点之前 **/
	@ApiModelProperty(name = "isOld", notes = "是否当前节点之前")
	private boolean isOld;
	
	/** 是否当前节点 **/
	@ApiModelProperty(name = "isNow", notes = "是否当前节点")
	private boolean isNow;
	
	/**
	 * 判断当前节点是否是内部子流程节点，默认为false
	 */
	@ApiModelProperty(name = "isSub", notes = "是否子流程")
	private boolean isSub;
	
	/**
	 * Because this constructor is declared, the class has no implicit no-argument constructor.
	 * Every instance needs id, name and type up front. The empty-string defaults on nodeId and
	 * name are overwritten here, even with null.
	 */
	public BpmNodeLayoutMobile(String nodeId, String name, NodeType nodeType) {
		this.nodeId = nodeId;
		this.name = name;
		this.nodeType = nodeType;
	}

	public String getNodeId() {
		return nodeId;
	}
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public NodeType getNodeType() {
		return nodeType;
	}
	public void setNodeType(NodeType nodeType) {
		this.nodeType = nodeType;
	}
	/**
	 * Unlike nodeId and name, the list fields have no initializer and stay null until a setter
	 * runs. Callers must null-check them before iterating.
	 */
	public List<String> getNextNodeId() {
		return nextNodeId;
	}
	public void setNextNodeId(List<String> nextNodeId) {
		this.nextNodeId = nextNodeId;
	}
	/**
	 * Because the boolean getters are named getIsX, bean introspection reports the properties as
	 * isOld, isNow and isSub. These match the names in the ApiModelProperty annotations.
	 */
	public boolean getIsOld() {
		return isOld;
	}
	public void setIsOld(boolean isOld) {
		this.isOld = isOld;
	}
	public boolean getIsNow() {
		return isNow;
	}
	public void setIsNow(boolean isNow) {
		this.isNow = isNow;
	}
	public boolean getIsSub() {
		return isSub;
	}

	public void setIsSub(boolean isSub) {
		this.isSub = isSub;
	}

	/**
	 * Each element is itself a BpmNodeLayoutMobile, so code that walks nested nodes must recurse
	 * and handle a null list at each level.
	 */
	public List<BpmNodeLayoutMobile> getSubNodeList() {
		return subNodeList;
	}

	public void setSubNodeList(List<BpmNodeLayoutMobile> subNodeList) {
		this.subNodeList = subNodeList;
	}

	public List<CallActivtyNode> getCallActivtyNodes() {
		return callActivtyNodes;
	}

	public void setCallActivtyNodes(List<CallActivtyNode> callActivtyNodes) {
		this.callActivtyNodes = callActivtyNodes;
	}

	/**
	 * Holds the incoming edges that mirror nextNodeId. Keeping the two sides in agreement is up to
	 * whoever builds the graph.
	 */
	public List<String> getParentNodeId() {
		return parentNodeId;
	}

	public void setParentNodeId(List<String> parentNodeId) {
		this.parentNodeId = parentNodeId;
	}

}
