/*
 * Declares pushing business messages about process instances. The overloads take either raw fields
 * with a status, or a BpmProcessInstance with a status and optional recipient ids.
 */
package com.branovik.bpm.service;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.branovik.bpm.api.model.process.inst.BpmProcessInstance;

import java.io.IOException;

public interface BnsMsgPushService {
	void toPushBnsMsg(String defKey,String includeOps,int status,
			String ccIds,String userIds,String agent,String workFlowType,String includeOpsName,String creator,String ext);
	void toPushBnsMsg(BpmProcessInstance bpmProcInst,int status);
	void toPushBnsMsg(BpmProcessInstance bpmProcInst,int status,String includeOps,String ccIds,String userIds);
	/**
	 * Pushes flow data for an instance together with a structure string.
	 */
	void toPushBnsFlowData(BpmProcessInstance bpmProcInst, String structure);
	/**
	 * Takes a recall request as a JSON node and may fail with Jackson parse, mapping or I/O
	 * exceptions.
	 */
	void toReCall(JsonNode reCall) throws JsonParseException,
			JsonMappingException, IOException;
}
