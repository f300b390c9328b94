/*
 * Mapper contract for BpmGearEnableLog records with a type-qualified delete and lookup.
 */
package com.branovik.bpm.persistence.dao;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.bpm.persistence.model.BpmGearEnableLog;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BpmGearEnableLogDao extends MyBatisDao<String, BpmGearEnableLog> {
	
	void removeByRefId(@Param("type") String type, @Param("refId") String refId);
	
	void removeByGearId(String gearId);

	List<BpmGearEnableLog> getEndByGearId(@Param("type") String type, @Param("gearId") String gearId);
}
