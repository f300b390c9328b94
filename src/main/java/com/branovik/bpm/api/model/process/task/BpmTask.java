package com.branovik.bpm.api.model.process.task;

import com.branovik.bpm.api.model.identity.BpmIdentity;

import java.io.Serializable;
import java.util.List;

/**
 * 流程任务
 */
public interface BpmTask extends Serializable {
	String getNodeId();

	String getProcDefId();

	String getProcInstId();

	/**
	 * 任务的候选人员
	 */
	List<BpmIdentity> getIdentityList();
}
