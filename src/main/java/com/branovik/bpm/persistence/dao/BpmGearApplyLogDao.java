/*
 * Declares MyBatis mapper operations for BpmGearApplyLog keyed by String, adding two
 * single-argument deletes and one list lookup.
 */
package com.branovik.bpm.persistence.dao;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.bpm.persistence.model.BpmGearApplyLog;

import java.util.List;

public interface BpmGearApplyLogDao extends MyBatisDao<String, BpmGearApplyLog> {

	void removeByInstId(String instId);
	
	void removeByDefId(String defId);

	List<BpmGearApplyLog> getByInstId(String instId);
}
