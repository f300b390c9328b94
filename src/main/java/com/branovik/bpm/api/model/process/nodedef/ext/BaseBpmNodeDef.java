/*
 * Mutable default implementation of BpmNodeDef backed by plain fields. Every collection and
 * localProperties start non-null and empty, so a new node can be filled through its getters
 * without calling setters first. Each setter replaces the whole object rather than copying into
 * it.
 */
package com.branovik.bpm.api.model.process.nodedef.ext;

import com.branovik.bpm.api.constant.NodeType;
import com.branovik.bpm.api.model.process.def.NodeProperties;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;
import com.branovik.bpm.api.model.process.nodedef.ext.extmodel.Button;
import com.branovik.bpm.api.plugin.core.context.BpmPluginContext;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 节点定义
 */
public class BaseBpmNodeDef implements BpmNodeDef {
	private static final long serialVersionUID = 1L;
	private String nodeId;
	private String name;
	/**
	 * Left null until it is set; SignNodeDef fixes it in its constructor.
	 */
	private NodeType type;
	/**
	 * Holds plugin contexts of mixed kinds, which readers such as UserQueryPluginHelper filter by
	 * type.
	 */
	private List<BpmPluginContext> bpmPluginContexts = new ArrayList<>();
	/**
	 * Holds references to other node defs, so serializing one node also writes every node
	 * reachable through these links.
	 */
	private List<BpmNodeDef> outcomeNodes = new ArrayList<>();
	/**
	 * The LinkedHashMap keeps conditions in the order their targets were added.
	 */
	private Map<String, String> conditions = new LinkedHashMap<>();
	private List<NodeProperties> nodeProperties = new ArrayList<>();
	/**
	 * Starts as a blank NodeProperties whose options all read as unset, so getLocalProperties
	 * returns non-null by default.
	 */
	private NodeProperties localProperties = new NodeProperties();
	private List<Button> buttons = new ArrayList<>();

	@Override
	public String getNodeId() {
		return nodeId;
	}
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
	@Override
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	@Override
	public NodeType getType() {
		return type;
	}
	public void setType(NodeType type) {
		this.type = type;
	}
	@Override
	public List<BpmPluginContext> getBpmPluginContexts() {
		return bpmPluginContexts;
	}
	public void setBpmPluginContexts(List<BpmPluginContext> bpmPluginContexts) {
		this.bpmPluginContexts = bpmPluginContexts;
	}
	@Override
	public List<BpmNodeDef> getOutcomeNodes() {
		return outcomeNodes;
	}
	public void setOutcomeNodes(List<BpmNodeDef> outcomeNodes) {
		this.outcomeNodes = outcomeNodes;
	}
	@Override
	public Map<String, String> getConditions() {
		return conditions;
	}
	public void setConditions(Map<String, String> conditions) {
		this.conditions = conditions;
	}
	@Override
	public List<NodeProperties> getNodeProperties() {
		return nodeProperties;
	}
	public void setNodeProperties(List<NodeProperties> nodeProperties) {
		this.nodeProperties = nodeProperties;
	}
	@Override
	public NodeProperties getLocalProperties() {
		return localProperties;
	}
	public void setLocalProperties(NodeProperties localProperties) {
		this.localProperties = localProperties;
	}
	@Override
	public List<Button> getButtons() {
		return buttons;
	}
	public void setButtons(List<Button> buttons) {
		this.buttons = buttons;
	}
}
