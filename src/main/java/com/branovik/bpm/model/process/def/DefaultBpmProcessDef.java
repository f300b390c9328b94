/*
 * Holds a parsed process definition: its key, name, id, node definitions and extension settings,
 * plus an optional parent definition. The node list and the extension start non-null, so the
 * lookups work on a fresh instance. The start event is the first node whose type is
 * NodeType.START, and the start nodes are the nodes it leads to. End events are the nodes of type
 * END, in list order.
 */
package com.branovik.bpm.model.process.def;

import com.branovik.bpm.api.constant.NodeType;
import com.branovik.bpm.api.model.process.def.BpmProcessDef;
import com.branovik.bpm.api.model.process.def.BpmProcessDefExt;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 流程定义：流程的节点定义及扩展信息
 */
public class DefaultBpmProcessDef implements BpmProcessDef<BpmProcessDefExt> {
	private static final long serialVersionUID = 1L;

	private String defKey;
	private String name;
	private String processDefinitionId;
	/**
	 * Setting a null list would make the start and end lookups throw.
	 */
	private List<BpmNodeDef> bpmnNodeDefs = new ArrayList<>();
	private BpmProcessDefExt processDefExt = new BpmProcessDefExt();
	private BpmProcessDef<BpmProcessDefExt> parentProcessDef;

	@Override
	public String getDefKey() {
		return defKey;
	}

	public void setDefKey(String defKey) {
		this.defKey = defKey;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getProcessDefinitionId() {
		return processDefinitionId;
	}

	public void setProcessDefinitionId(String processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}

	@Override
	public List<BpmNodeDef> getBpmnNodeDefs() {
		return bpmnNodeDefs;
	}

	public void setBpmnNodeDefs(List<BpmNodeDef> bpmnNodeDefs) {
		this.bpmnNodeDefs = bpmnNodeDefs;
	}

	@Override
	public BpmProcessDefExt getProcessDefExt() {
		return processDefExt;
	}

	public void setProcessDefExt(BpmProcessDefExt processDefExt) {
		this.processDefExt = processDefExt;
	}

	@Override
	public BpmProcessDef<BpmProcessDefExt> getParentProcessDef() {
		return parentProcessDef;
	}

	public void setParentProcessDef(BpmProcessDef<BpmProcessDefExt> parentProcessDef) {
		this.parentProcessDef = parentProcessDef;
	}

	/**
	 * 开始类型的节点
	 */
	@Override
	public BpmNodeDef getStartEvent() {
		// Scans nodes in list order. With several start-type nodes only the first counts, and with
		// none the result is null.
		return bpmnNodeDefs.stream().filter(n -> NodeType.START.equals(n.getType())).findFirst().orElse(null);
	}

	@Override
	public List<BpmNodeDef> getStartNodes() {
		BpmNodeDef startEvent = getStartEvent();
		// Without a start event this returns a new empty list rather than null.
		return startEvent == null ? new ArrayList<>() : startEvent.getOutcomeNodes();
	}

	@Override
	public List<BpmNodeDef> getEndEvents() {
		return bpmnNodeDefs.stream().filter(n -> NodeType.END.equals(n.getType())).collect(Collectors.toList());
	}
}
