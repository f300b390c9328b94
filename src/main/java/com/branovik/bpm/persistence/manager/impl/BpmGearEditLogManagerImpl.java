/*
 * Reads gateway edit-log rows by version id or item id, and deletes them by version id. Each of
 * these calls passes straight to the DAO, while generic create and read come from the base
 * manager.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.base.manager.impl.AbstractManagerImpl;
import com.branovik.bpm.persistence.dao.BpmGearEditLogDao;
import com.branovik.bpm.persistence.manager.BpmGearEditLogManager;
import com.branovik.bpm.persistence.model.BpmGearEditLog;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 流程网关编辑日志
 */
@Service("bpmGearEditLogManager")
public class BpmGearEditLogManagerImpl extends AbstractManagerImpl<String, BpmGearEditLog>  implements BpmGearEditLogManager
{

	@Resource
	BpmGearEditLogDao bpmGearEditLogDao;

	
	/**
	 * The base manager's generic operations run against the DAO returned here.
	 */
	@Override
	protected MyBatisDao<String, BpmGearEditLog> getDao() {
		return bpmGearEditLogDao;
	}


	@Override
	public List<BpmGearEditLog> getByVersionId(String versionId) {
		return bpmGearEditLogDao.getByVersionId(versionId);		
	}
	@Override
	public List<BpmGearEditLog> getByItemId(String itemId) {
		return bpmGearEditLogDao.getByItemId(itemId);		
	}
	@Override
	public void removeByVersionId(String versionId) {
		bpmGearEditLogDao.removeByVersionId(versionId);		
	}

	
}
