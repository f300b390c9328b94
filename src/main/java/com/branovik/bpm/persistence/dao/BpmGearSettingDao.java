/*
 * Mapper contract for BpmGearSetting records keyed by String, adding lookups by definition id or
 * key, by org ids or org paths, and by a caller-built parameter map, plus a batch insert.
 */
package com.branovik.bpm.persistence.dao;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.bpm.persistence.model.BpmGearSetting;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface BpmGearSettingDao extends MyBatisDao<String, BpmGearSetting> {

	/**
	 * Parameters arrive as a map, so the mapped statement reads its values by map key.
	 */
	List<BpmGearSetting> queryByAuth(Map<String, Object> params);

	List<BpmGearSetting> getByDefIdName(@Param("defId") String defId, @Param("name") String name, @Param("id") String id);
	List<BpmGearSetting> getByDefIdOrgId(@Param("defId") String defId, @Param("orgId") String orgId, @Param("id") String id);
	
	List<BpmGearSetting> getSameOrgSetting(
			@Param("orgIds") List<String> orgIds,
			@Param("defId") String defId,
			@Param("settingId") String settingId);

	/**
	 * Returns one setting, and MyBatis fails if the definition id matches several rows.
	 */
	BpmGearSetting getDefaultSetting(@Param("defId") String defId);
	
	List<BpmGearSetting> getUserScopeByOrgPath(@Param("pathList") List<String> pathList, @Param("defId") String defId);
	
	List<BpmGearSetting> getByDefId(@Param("defId") String defId);
	
	List<BpmGearSetting> getByDefKey(@Param("defKey") String defKey);
	
	void insertBatch(@Param("list") List<BpmGearSetting> list);

}
