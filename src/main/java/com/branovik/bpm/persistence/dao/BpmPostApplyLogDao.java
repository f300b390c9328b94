/*
 * Mapper contract for BpmPostApplyLog records, with delete and lookup by instance id and a
 * job-code query.
 */
package com.branovik.bpm.persistence.dao;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.bpm.persistence.model.BpmPostApplyLog;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BpmPostApplyLogDao extends MyBatisDao<String, BpmPostApplyLog> {

	void removeByInstId(String instId);
	
	List<BpmPostApplyLog> getByInstId(String instId);

	/**
	 * Returns a single String, not a log record.
	 */
	String getByNewJobCode(@Param("oldJobCode") String oldJobCode, @Param("instId") String instId, @Param("nodeId") String nodeId);
}
