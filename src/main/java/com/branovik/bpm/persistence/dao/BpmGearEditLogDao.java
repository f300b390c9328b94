/*
 * Mapper contract for BpmGearEditLog records keyed by String, adding list lookups by two ids, a
 * delete by version id and a batch insert.
 */
package com.branovik.bpm.persistence.dao;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.bpm.persistence.model.BpmGearEditLog;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BpmGearEditLogDao extends MyBatisDao<String, BpmGearEditLog> {

	List<BpmGearEditLog> getByVersionId(String versionId);

	List<BpmGearEditLog> getByItemId(String itemId);
	
	void removeByVersionId(String versionId);
	
	void insertBatch(@Param("list") List<BpmGearEditLog> list);

}
