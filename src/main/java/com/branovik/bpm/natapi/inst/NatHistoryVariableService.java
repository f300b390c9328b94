/*
 * Reads history process variables of a BPMN instance id, either one by name or all together as a
 * map.
 */
package com.branovik.bpm.natapi.inst;

import java.util.Map;

/**
 * 
 * BPMN2.0流程引擎接口 - Nat:Native
 * 历史流程变量
 */
public interface NatHistoryVariableService {
	
	Object getByBpmnInstIdVarName(String bpmnInstId, String varName);
	
	Map<String,Object> getByBpmnInstId (String bpmnInstId);
}
