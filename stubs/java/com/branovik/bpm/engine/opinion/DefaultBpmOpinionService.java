package com.branovik.bpm.engine.opinion;

import com.branovik.bpm.api.service.BpmOpinionService;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the workflow engine's opinion service, which would read who approved on each node of an instance
 * from its approval history. It answers from the auditors its caller records per instance and node. It keeps no
 * sub-flow instances, so asking with them gives the same answer.
 */
@Service
public class DefaultBpmOpinionService implements BpmOpinionService {
	private final Map<String, Map<String, Set<String>>> auditors = new ConcurrentHashMap<>();

	public void addAuditor(String instId, String nodeId, String userId) {
		auditors.computeIfAbsent(instId, k -> new LinkedHashMap<>()).computeIfAbsent(nodeId, k -> new LinkedHashSet<>()).add(userId);
	}

	@Override
	public Map<String, Set<String>> getHisAuditorByInstId(String instId, boolean withSubInst) {
		return auditors.getOrDefault(instId, new LinkedHashMap<>());
	}
}
