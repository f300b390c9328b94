/*
 * Mapper contract for BpmGearItem records keyed by String, with per-version delete and lookup,
 * batch writes and a three-key single-item lookup.
 */
package com.branovik.bpm.persistence.dao;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.bpm.persistence.model.BpmGearItem;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BpmGearItemDao extends MyBatisDao<String, BpmGearItem> {

	void removeByVersionId(String versionId);

	List<BpmGearItem> getByVersionId(String versionId);

	void insertBatch(@Param("list") List<BpmGearItem> list);
	void updateBatch(@Param("list") List<BpmGearItem> list);
	
	/**
	 * The return type is a single item, so MyBatis fails if several rows match.
	 */
	BpmGearItem getByGearIdAndSequenceCode(
			@Param("gearId") String gearId, 
			@Param("version") String version,
			@Param("sequenceCode") String sequenceCode);
}
