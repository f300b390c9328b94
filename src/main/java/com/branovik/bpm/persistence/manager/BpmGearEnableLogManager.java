package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.Manager;
import com.branovik.bpm.persistence.model.BpmGearEnableLog;

import java.util.List;

/**
 * Service layer for gear enable logs.
 */
public interface BpmGearEnableLogManager extends Manager<String, BpmGearEnableLog> {

	void removeByRefId(String type, String refId);

	/**
	 * Builds an enable log from its type, gear id, ref id and ref name.
	 */
	void createEnableLog(String type, String gearId, String refId, String refName);

	List<BpmGearEnableLog> getEndByGearId(String type, String gearId);

}
