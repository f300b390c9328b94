package com.branovik.bpm.api.model.delegate;

import com.branovik.bpm.api.model.identity.BpmIdentity;

import java.util.List;

/**
 * 引擎中的任务
 */
public interface BpmDelegateTask {
	String getId();

	String getProcDefId();

	/**
	 * 任务所在节点id
	 */
	String getNodeId();

	/**
	 * 任务的执行人员
	 */
	List<BpmIdentity> getExecutors();
}
