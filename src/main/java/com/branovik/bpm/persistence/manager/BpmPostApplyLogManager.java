/*
 * Service contract over BpmPostApplyLog records, with delete and lookup by instance id and a
 * String-valued job-code query.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.Manager;
import com.branovik.bpm.persistence.model.BpmPostApplyLog;

import java.util.List;

public interface BpmPostApplyLogManager extends Manager<String, BpmPostApplyLog> {

	void removeByInstId(String instId);
	
	List<BpmPostApplyLog> getByInstId(String instId);

	String getByNewJobCode(String oldJobCode, String instId, String nodeId);

}
