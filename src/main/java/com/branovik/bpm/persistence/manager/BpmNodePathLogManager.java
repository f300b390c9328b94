/*
 * Service contract over BpmNodePathLog records: delete and lookup by instance id, batch insert,
 * and logging from JSON.
 */
package com.branovik.bpm.persistence.manager;

import com.fasterxml.jackson.databind.JsonNode;
import com.branovik.base.manager.Manager;
import com.branovik.bpm.persistence.model.BpmNodePathLog;

import java.util.List;

public interface BpmNodePathLogManager extends Manager<String, BpmNodePathLog> {

	void removeByInstId(String instId);
	
	/**
	 * 根据流程实例ID获取轨迹
	 * @param instId 流程实例ID
	 */
	List<BpmNodePathLog> getByInstId(String instId);
	
	void insertBatch(List<BpmNodePathLog> list);

	/**
	 * Takes a Jackson JsonNode tree rather than a typed model.
	 */
	void logNodePaht(JsonNode nodePath);
}
