/*
 * Mapper contract for BpmNodePathLog records keyed by String, with delete and lookup by instance
 * id and a batch insert bound as list.
 */
package com.branovik.bpm.persistence.dao;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.bpm.persistence.model.BpmNodePathLog;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BpmNodePathLogDao extends MyBatisDao<String, BpmNodePathLog> {

	void removeByInstId(String instId);
	
	List<BpmNodePathLog> getByInstId(String instId);

	void insertBatch(@Param("list") List<BpmNodePathLog> list);
}
