/*
 * Persists post-apply log records through BpmPostApplyLogDao, which the inherited base manager
 * also uses for its generic operations. Its own methods delete and list logs by process instance
 * id and look up the new job code recorded for an old job code at a given instance and node. Each
 * method passes its arguments straight to the DAO and returns what the DAO returns.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.base.manager.impl.AbstractManagerImpl;
import com.branovik.bpm.persistence.dao.BpmPostApplyLogDao;
import com.branovik.bpm.persistence.manager.BpmPostApplyLogManager;
import com.branovik.bpm.persistence.model.BpmPostApplyLog;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("bpmPostApplyLogManager")
public class BpmPostApplyLogManagerImpl extends AbstractManagerImpl<String, BpmPostApplyLog>implements BpmPostApplyLogManager {

	@Resource
	BpmPostApplyLogDao bpmPostApplyLogDao;

	@Override
	protected MyBatisDao<String, BpmPostApplyLog> getDao() {
		return bpmPostApplyLogDao;
	}

	@Override
	public void removeByInstId(String instId) {
		bpmPostApplyLogDao.removeByInstId(instId);
	}

	@Override
	public List<BpmPostApplyLog> getByInstId(String instId) {
		return bpmPostApplyLogDao.getByInstId(instId);
	}

	@Override
	public String getByNewJobCode(String oldJobCode, String instId, String nodeId) {
		return bpmPostApplyLogDao.getByNewJobCode(oldJobCode,instId,nodeId);
	}
}
