/*
 * Read-only, serializable view of a process task: its node and process, status, assignee and
 * owner, creation time and candidate identities. The status is a plain string, not the TaskType
 * enum.
 */
package com.branovik.bpm.api.model.process.task;

import com.branovik.bpm.api.model.identity.BpmIdentity;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 流程任务
 */
public interface BpmTask extends Serializable {

	String getId();

	/** 任务名称（节点名称） */
	String getName();

	/** 任务标题（流程实例标题） */
	String getSubject();

	String getProcInstId();

	String getProcDefId();

	String getProcDefName();

	String getNodeId();

	/** 任务状态，如 NORMAL、ADDSIGN、DELIVERTO、BACK */
	String getStatus();

	String getAssigneeId();

	String getAssigneeName();

	String getOwnerId();

	String getOwnerName();

	String getOwnerAccount();

	LocalDateTime getCreateTime();

	/** 任务候选人 */
	List<BpmIdentity> getIdentityList();
}
