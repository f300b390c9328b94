/*
 * Mapper contract for BpmGearVersion records keyed by String, with per-gear lookups, delete,
 * status change, batch insert and name checks.
 */
package com.branovik.bpm.persistence.dao;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.bpm.persistence.model.BpmGearVersion;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BpmGearVersionDao extends MyBatisDao<String, BpmGearVersion> {

	void removeByGearId(String gearId);

	List<BpmGearVersion> getByGearId(String gearId);

	/**
	 * Single result, so MyBatis fails when several rows match.
	 */
	BpmGearVersion getEnableVersion(String gearId);
	
	void disableStatusByGearId(String gearId);

	/**
	 * Returns the full version record, not only a number.
	 */
	BpmGearVersion getMaxVersion(String gearId);

	void insertBatch(@Param("list") List<BpmGearVersion> list);
	
	List<BpmGearVersion> getByGearIdAndName(@Param("gearId") String gearId, @Param("name") String name, @Param("id") String id);
}
