/*
 * Mapper contract for BpmGearAuth records with String keys, adding a per-gear delete and lookup
 * plus a batch insert.
 */
package com.branovik.bpm.persistence.dao;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.bpm.persistence.model.BpmGearAuth;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BpmGearAuthDao extends MyBatisDao<String, BpmGearAuth> {

	void removeByGearId(String gearId);

	List<BpmGearAuth> getByGearId(String id);
	
	void insertBatch(@Param("list") List<BpmGearAuth> list);
}
