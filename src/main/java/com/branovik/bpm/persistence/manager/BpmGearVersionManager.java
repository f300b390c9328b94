/*
 * Service contract over BpmGearVersion records: create, copy, enable, per-gear lookups and delete,
 * and name-based lookups by gear.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.Manager;
import com.branovik.base.model.CommonResult;
import com.branovik.bpm.persistence.model.BpmGearVersion;

import java.util.List;

public interface BpmGearVersionManager extends Manager<String, BpmGearVersion> {

	void removeByGearId(String gearId);

	BpmGearVersion getEnableVersion(String gearId);

	void createVersion(BpmGearVersion version);

	CommonResult<String> copyVersion(BpmGearVersion version, String versionId);

	/**
	 * Reports its outcome through CommonResult rather than a void return.
	 */
	CommonResult<String> toEnable(String versionId);

	List<BpmGearVersion> getByGearId(String gearId);
	
	List<BpmGearVersion> getByGearIdAndName(String gearId, String name, String id);

}
