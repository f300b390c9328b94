/*
 * Service contract over BpmGearAuth records, adding a per-gear delete and lookup and a list save
 * that reports its outcome as CommonResult.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.Manager;
import com.branovik.base.model.CommonResult;
import com.branovik.bpm.persistence.model.BpmGearAuth;

import java.util.List;

public interface BpmGearAuthManager extends Manager<String, BpmGearAuth> {

	void removeByGearId(String gearId);

	List<BpmGearAuth> getByGearId(String gearId);
	
	CommonResult<String> saveList(List<BpmGearAuth> authList, String gearId);

}
