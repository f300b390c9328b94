package com.branovik.bpm.persistence.manager;

import com.branovik.bpm.api.constant.NodeType;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;
import com.branovik.bpm.api.service.BpmDefinitionAccessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the workflow engine's definition accessor: answers from the node definitions its caller
 * registers per process definition id.
 */
@Service
public class DefaultBpmDefinitionAccessor implements BpmDefinitionAccessor {
	private final Map<String, List<BpmNodeDef>> nodeDefs = new ConcurrentHashMap<>();

	public void register(String processDefinitionId, List<BpmNodeDef> allNodeDef) {
		nodeDefs.put(processDefinitionId, new ArrayList<>(allNodeDef));
	}

	@Override
	public BpmNodeDef getBpmNodeDef(String processDefinitionId, String nodeId) {
		return nodeDefs.getOrDefault(processDefinitionId, new ArrayList<>()).stream().filter(n -> n.getNodeId().equals(nodeId)).findFirst()
				.orElse(null);
	}

	@Override
	public List<BpmNodeDef> getAllNodeDef(String processDefinitionId) throws Exception {
		List<BpmNodeDef> list = nodeDefs.get(processDefinitionId);
		if (list == null) {
			throw new Exception("流程定义不存在：" + processDefinitionId);
		}
		return list;
	}

	@Override
	public List<BpmNodeDef> getStartNodes(String processDefinitionId) throws Exception {
		return getAllNodeDef(processDefinitionId).stream().filter(n -> NodeType.START.equals(n.getType()))
				.collect(Collectors.toList());
	}
}
