package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.Manager;
import com.branovik.bpm.persistence.model.BpmGearApplyLog;

import java.util.List;

/**
 * Service layer over BpmGearApplyLogDao. It adds log, which takes a single process instance id.
 */
public interface BpmGearApplyLogManager extends Manager<String, BpmGearApplyLog> {

	void removeByInstId(String instId);
	
	void removeByDefId(String defId);

	List<BpmGearApplyLog> getByInstId(String instId);

	/**
	 * 记录档位应用日志
	 */
	void log(String instId);
}
