/*
 * Looks up a process definition and its node definitions by definition id. The two list methods
 * declare Exception, so callers must catch or rethrow it.
 */
package com.branovik.bpm.api.service;

import com.branovik.bpm.api.model.process.def.BpmProcessDef;
import com.branovik.bpm.api.model.process.def.BpmProcessDefExt;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;

import java.util.List;

/**
 * 流程定义访问：按流程定义id取节点定义
 */
public interface BpmDefinitionAccessor {
	BpmProcessDef<BpmProcessDefExt> getBpmProcessDef(String processDefinitionId);

	BpmNodeDef getBpmNodeDef(String processDefinitionId, String nodeId);

	List<BpmNodeDef> getAllNodeDef(String processDefinitionId) throws Exception;

	List<BpmNodeDef> getStartNodes(String processDefinitionId) throws Exception;
}
