/*
 * Service contract over BpmGearEditLog records, with lookups by version or item id and a delete by
 * version id.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.Manager;
import com.branovik.bpm.persistence.model.BpmGearEditLog;

import java.util.List;

public interface BpmGearEditLogManager extends Manager<String, BpmGearEditLog> {
	
	List<BpmGearEditLog> getByVersionId(String versionId);
	
	List<BpmGearEditLog> getByItemId(String itemId);
	
	/**
	 * 根据版本ID删除
	 * @param versionId 版本ID
	 */
	void removeByVersionId(String versionId);
	
}
