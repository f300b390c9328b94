/*
 * Service contract over BpmGearSetting records: paged listing, creation, copying, lookups by
 * definition, org or org path, removal by definition id or key, and a nested rule map for one
 * definition and creator org.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.Manager;
import com.branovik.base.model.CommonResult;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryFilter;
import com.branovik.bpm.persistence.model.BpmGearSetting;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface BpmGearSettingManager extends Manager<String, BpmGearSetting> {

	/**
	 * The caller supplies the isAdmin flag, and the method may throw IOException.
	 */
	PageList<BpmGearSetting> listJson(QueryFilter queryFilter, boolean isAdmin) throws IOException;

	void createGear(BpmGearSetting setting);

	List<BpmGearSetting> getByDefIdName(String defId, String name, String id);
	List<BpmGearSetting> getByDefIdOrgId(String defId, String orgId, String id);

	/**
	 * Returns CommonResult, so callers read the outcome from it rather than from an exception.
	 */
	CommonResult<String> copyGear(BpmGearSetting setting, String copyId);

	List<BpmGearSetting> getSameOrgSetting(
			List<String> orgIds, 
			String defId, 
			String settingId);

	BpmGearSetting getDefaultSetting(String defId);

	/**
	 * Takes a list of org paths together with one definition id and returns every matching setting
	 * as a list.
	 */
	List<BpmGearSetting> getUserScopeByOrgPath(List<String> pathList, String defId);

	/**
	 * Result is nested: an outer key maps to an inner map of String values, built for one definition
	 * and creator org.
	 */
	Map<String, Map<String, String>> getGearOutgoingRuleMap(String defId, String createOrgId);

	/**
	 * 通过流程部署创建档位动作
	 */
	CommonResult<String> copyMainByFlowDeploy(String oldDefId, String newDefId) throws Exception;

	/**
	 * 删除部署的档位
	 */
	void removeByDefId(String defId);

	/**
	 * 删除部署的档位
	 */
	void removeByDefKey(String defKey);

	void updateSetting(BpmGearSetting bpmGearSetting);

	/**
	 * Returns a single node id string for the given definition id.
	 */
	String getGearNodeIdByDefId(String flowDefId);
	
}
