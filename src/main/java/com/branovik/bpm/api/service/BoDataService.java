/*
 * Returns the business object data of one process instance as a list of Jackson object nodes.
 */
package com.branovik.bpm.api.service;

import com.branovik.bpm.api.model.process.inst.BpmProcessInstance;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

/**
 * 流程实例的业务数据，每项含 boDefAlias 与 data
 */
public interface BoDataService {
	List<ObjectNode> getDataByInst(BpmProcessInstance instance);
}
