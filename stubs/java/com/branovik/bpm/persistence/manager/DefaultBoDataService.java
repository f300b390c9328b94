package com.branovik.bpm.persistence.manager;

import com.branovik.bpm.api.model.process.inst.BpmProcessInstance;
import com.branovik.bpm.api.service.BoDataService;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the workflow engine's business data service: the business data its caller saves per
 * process instance id, each item holding boDefAlias and data.
 */
@Service
public class DefaultBoDataService implements BoDataService {
	private final Map<String, List<ObjectNode>> dataByInst = new ConcurrentHashMap<>();

	public void saveData(String instId, List<ObjectNode> boDatas) {
		dataByInst.put(instId, boDatas);
	}

	@Override
	public List<ObjectNode> getDataByInst(BpmProcessInstance instance) {
		return dataByInst.getOrDefault(instance.getId(), new ArrayList<>());
	}
}
