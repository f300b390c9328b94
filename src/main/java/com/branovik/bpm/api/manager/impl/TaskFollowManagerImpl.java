/*
 * Spring service, registered as taskFollowManager, that gives TaskFollow records the generic
 * operations of AbstractManagerImpl. It supplies the injected TaskFollowDao as their DAO.
 */
package com.branovik.bpm.api.manager.impl;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.base.manager.impl.AbstractManagerImpl;
import com.branovik.bpm.api.dao.TaskFollowDao;
import com.branovik.bpm.api.manager.TaskFollowManager;
import com.branovik.bpm.api.model.process.task.TaskFollow;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("taskFollowManager")
public class TaskFollowManagerImpl extends AbstractManagerImpl<String, TaskFollow>   implements TaskFollowManager {
	@Resource
	TaskFollowDao taskFollowDao;
	/**
	 * This hook is the only link between the inherited operations and the TaskFollow DAO.
	 */
	@Override
	protected MyBatisDao<String, TaskFollow> getDao() {
		return taskFollowDao;
	}
	
}
