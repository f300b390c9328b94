/*
 * Spring service, registered as handledTaskManager, for handled-task records. Each custom method
 * passes its arguments straight to the injected HandledTaskDao and returns that DAO's result,
 * while the generic operations come from AbstractManagerImpl.
 */
package com.branovik.bpm.api.manager.impl;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.base.manager.impl.AbstractManagerImpl;
import com.branovik.bpm.api.dao.HandledTaskDao;
import com.branovik.bpm.api.manager.HandledTaskManager;
import com.branovik.bpm.api.model.process.task.HandledTask;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("handledTaskManager")
public class HandledTaskManagerImpl extends AbstractManagerImpl<String, HandledTask> implements HandledTaskManager {

	@Resource
	HandledTaskDao handledTaskDao;
	
	/**
	 * The inherited generic operations reach their storage through this hook, so they and the
	 * custom methods below all go through one DAO instance.
	 */
	@Override
	protected MyBatisDao<String, HandledTask> getDao() {
		return handledTaskDao;
	}

	@Override
	public void removeDataByInstId(String instId) {
		handledTaskDao.removeDataByInstId(instId);		
	}
	
	@Override
	public void removeDataByDefId(String defId) {
		handledTaskDao.removeDataByDefId(defId);		
	}

	@Override
	public List<String> getNodeIdByTaskIdAndOwnerId(String taskId, String ownerId) {
		return handledTaskDao.getNodeIdByTaskIdAndOwnerId(taskId, ownerId);
	}

}
