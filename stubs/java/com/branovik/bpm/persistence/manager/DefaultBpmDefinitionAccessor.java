package com.branovik.bpm.persistence.manager;

import com.branovik.bpm.api.constant.NodeType;
import com.branovik.bpm.api.model.process.def.BpmProcessDef;
import com.branovik.bpm.api.model.process.def.BpmProcessDefExt;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;
import com.branovik.bpm.api.service.BpmDefinitionAccessor;
import com.branovik.bpm.model.process.def.DefaultBpmProcessDef;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the workflow engine's definition accessor, which would parse each deployed BPMN definition: answers
 * from the process definitions (node definitions with their properties, buttons and plugin contexts, and the
 * process's extension properties) its caller registers per process definition id.
 */
@Service
public class DefaultBpmDefinitionAccessor implements BpmDefinitionAccessor {
	private final Map<String, BpmProcessDef<BpmProcessDefExt>> processDefs = new ConcurrentHashMap<>();

	public void register(String processDefinitionId, List<BpmNodeDef> allNodeDef) {
		DefaultBpmProcessDef processDef = new DefaultBpmProcessDef();
		processDef.setProcessDefinitionId(processDefinitionId);
		processDef.setBpmnNodeDefs(new ArrayList<>(allNodeDef));
		putBpmProcessDef(processDef);
	}

	public void putBpmProcessDef(BpmProcessDef<BpmProcessDefExt> processDef) {
		processDefs.put(processDef.getProcessDefinitionId(), processDef);
	}

	@Override
	public BpmProcessDef<BpmProcessDefExt> getBpmProcessDef(String processDefinitionId) {
		return processDefs.get(processDefinitionId);
	}

	@Override
	public BpmNodeDef getBpmNodeDef(String processDefinitionId, String nodeId) {
		BpmProcessDef<BpmProcessDefExt> processDef = processDefs.get(processDefinitionId);
		if (processDef == null) {
			return null;
		}
		return processDef.getBpmnNodeDefs().stream().filter(n -> n.getNodeId().equals(nodeId)).findFirst().orElse(null);
	}

	@Override
	public List<BpmNodeDef> getAllNodeDef(String processDefinitionId) throws Exception {
		BpmProcessDef<BpmProcessDefExt> processDef = processDefs.get(processDefinitionId);
		if (processDef == null) {
			throw new Exception("流程定义不存在：" + processDefinitionId);
		}
		return processDef.getBpmnNodeDefs();
	}

	@Override
	public List<BpmNodeDef> getStartNodes(String processDefinitionId) throws Exception {
		return getAllNodeDef(processDefinitionId).stream().filter(n -> NodeType.START.equals(n.getType()))
				.collect(Collectors.toList());
	}
}
