/*
 * Read-only view of a process instance with its definition, business key, system code, status and
 * creator. getStatus returns a plain string rather than a ProcessInstanceStatus.
 */
package com.branovik.bpm.api.model.process.inst;

import java.time.LocalDateTime;

/**
 * A running or ended process instance.
 */
public interface BpmProcessInstance {
	String getId();

	String getSubject();

	String getProcDefId();

	String getProcDefKey();

	String getProcDefName();

	String getBizKey();

	String getSysCode();

	String getStatus();

	String getCreateBy();

	String getCreator();

	String getCreateOrgId();

	LocalDateTime getCreateTime();
}
