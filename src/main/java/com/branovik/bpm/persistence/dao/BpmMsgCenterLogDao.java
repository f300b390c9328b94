/*
 * Mapper contract for BpmMsgCenterLog records, adding an update by id and two parameterless
 * statements.
 */
package com.branovik.bpm.persistence.dao;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.bpm.persistence.model.BpmMsgCenterLog;

public interface BpmMsgCenterLogDao extends MyBatisDao<String, BpmMsgCenterLog> {
	
	void signSuccess(String id);
	
	void createHi();

	void removeBeforeMarch();
}
