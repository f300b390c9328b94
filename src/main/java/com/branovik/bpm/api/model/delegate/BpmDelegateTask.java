/*
 * Read-only view of an engine task handed to task event listeners, for example as the source of
 * TaskPostCreateEvent, exposing its node, assignee and executors.
 */
package com.branovik.bpm.api.model.delegate;

import com.branovik.bpm.api.model.identity.BpmIdentity;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 引擎任务事件中传递的任务
 */
public interface BpmDelegateTask {

	/** 引擎任务id */
	String getId();

	String getProcDefId();

	/**
	 * 任务所在节点id
	 */
	String getNodeId();

	String getName();

	/** 办理人id */
	String getAssignee();

	/** 任务执行人 */
	List<BpmIdentity> getExecutors();

	LocalDateTime getCreateTime();
}
