/*
 * Serializable contract for one process node: its id, name and type; its attached plugins; its
 * outgoing nodes, with condition scripts keyed by target node id; its own properties plus one set
 * per parent flow; and its buttons. Outcome nodes are themselves BpmNodeDef, so definitions form a
 * graph that is walked node by node.
 */
package com.branovik.bpm.api.model.process.nodedef;

import com.branovik.bpm.api.constant.NodeType;
import com.branovik.bpm.api.model.process.def.NodeProperties;
import com.branovik.bpm.api.model.process.nodedef.ext.extmodel.Button;
import com.branovik.bpm.api.plugin.core.context.BpmPluginContext;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 流程节点定义
 */
public interface BpmNodeDef extends Serializable {
	String getNodeId();

	String getName();

	NodeType getType();

	/**
	 * 节点的插件（人员分配等）
	 */
	List<BpmPluginContext> getBpmPluginContexts();

	/**
	 * 后续节点
	 */
	List<BpmNodeDef> getOutcomeNodes();

	/**
	 * 网关的分支条件：后续节点id -> 条件脚本
	 */
	Map<String, String> getConditions();

	/**
	 * 各父流程下的节点属性
	 */
	List<NodeProperties> getNodeProperties();

	/**
	 * 节点本身的属性
	 */
	NodeProperties getLocalProperties();

	/**
	 * 节点按钮
	 */
	List<Button> getButtons();
}
