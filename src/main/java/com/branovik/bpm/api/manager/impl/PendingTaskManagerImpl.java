/*
 * Spring service for pending (to-do) tasks, built on AbstractManagerImpl with PendingTaskDao as
 * its DAO. Reads and the definition-level delete go straight to that DAO, while the other
 * operations add side effects. Marking a task read can also copy a followed task into the handled
 * stores. Removing by instance tells the portal push service which to-dos to drop before deleting
 * the rows. Removing by id moves the task into the handled-task DAO. Anomalous tasks can be listed
 * page by page or pushed to the portal again.
 */
package com.branovik.bpm.api.manager.impl;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.base.manager.impl.AbstractManagerImpl;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryFilter;
import com.branovik.base.util.BeanUtils;
import com.branovik.bpm.api.dao.HandledTaskDao;
import com.branovik.bpm.api.dao.PendingTaskDao;
import com.branovik.bpm.api.manager.PendingTaskManager;
import com.branovik.bpm.api.model.process.task.HandledTask;
import com.branovik.bpm.api.model.process.task.PendingTask;
import com.branovik.bpm.persistence.manager.BpmTaskManager;
import com.branovik.bpm.service.PortalMsgPushService;
import com.branovik.bpm.util.BpmUtil;
import com.branovik.uc.api.impl.util.ContextUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("pendingTaskManager")
public class PendingTaskManagerImpl extends AbstractManagerImpl<String, PendingTask> implements PendingTaskManager {
	
	@Resource
	PendingTaskDao pendingTaskDao;
	
	@Resource
	BpmTaskManager bpmTaskManager;

	@Resource
	HandledTaskDao handledTaskDao;

	@Resource
	PortalMsgPushService portalMsgPushService;

	/**
	 * Used only to record the final failure when a task cannot be pushed to the portal again.
	 */
	private Logger logger = LoggerFactory.getLogger(PendingTaskManagerImpl.class);

	@Override
	protected MyBatisDao<String, PendingTask> getDao() {
		return pendingTaskDao;
	}

	@Override
	public PendingTask getByTaskId(String id) {
		return pendingTaskDao.getByTaskId(id);
	}

	@Override
	public List<PendingTask> getByInstId(String id) {
		return pendingTaskDao.getByInstId(id);
	}

	@Override
	public void readPendingTask(String id) {
		PendingTask task=pendingTaskDao.get(id);
		if(BeanUtils.isNotEmpty(task)){
			task.setIsRead(1);
		}
		// Saves the record through the inherited update method.
		super.update(task);
	}

	@Override
	public void readPendingByTaskId(String taskId) {
		PendingTask task=pendingTaskDao.getByTaskId(taskId);
		if(BeanUtils.isNotEmpty(task)){
			task.setIsRead(1);
			//处理关注
			if("follow".equals(task.getType())){
				//同步到已办
				BpmUtil.taskToHandled(task, task.getType());
				//同步到oa中的已办
				BpmUtil.addToOaHandled(task.getId());
			}
		}
		super.update(task);
		
	}

	@Override
	public void removeDataByInstId(String instId, int type) {
		//删除对应的代办通知
		List<String> pendingIds = new ArrayList<>();
		// The pending ids are read before the rows are deleted, because once they are gone the
		// same lookup would find nothing to report to the portal. With no pending tasks, delTodo
		// is still called with an empty id list.
		List<PendingTask> pendingTasks = pendingTaskDao.getByInstId(instId);
		for(PendingTask pendingTask : pendingTasks){
			pendingIds.add(pendingTask.getId());
		}
		// The type argument reaches only the portal call and has no effect on which rows are
		// deleted.
		portalMsgPushService.delTodo(instId, pendingIds, type);
		pendingTaskDao.removeDataByInstId(instId);
	}

	@Override
	public void removeDataByDefId(String defId) {
		pendingTaskDao.removeDataByDefId(defId);
	}

	@Override
	public void remove(String id) {
		// The pending row has to be loaded before it is deleted, since it is the source for the
		// handled copy. The copy is stamped with the user from ContextUtil, so this relies on a
		// user context being present.
		PendingTask task = pendingTaskDao.get(id);
		//添加任务到已办任务表。
		HandledTask handled=bpmTaskManager.cloneNewHandled(task, ContextUtil.getCurrentUser()) ;
		// The pending row is deleted first, and only then is its handled copy created.
		pendingTaskDao.remove(id);
		handledTaskDao.create(handled);
	}

	@Override
	public PageList<PendingTask> getAnomalyTasks(QueryFilter queryFilter) {
		// The filter's page bean is set up right before the DAO query, and the returned list is
		// wrapped in a PageList.
		this.startPageBean(queryFilter.getPageBean());
		List<PendingTask> list = pendingTaskDao.getAnomalyTasks(queryFilter.getParams());
		return new PageList<>(list);
	}

	@Override
	public void resetAnomalyTasks() {
		// A freshly built filter is used, so the anomaly query runs with that filter's default
		// parameters and is not paged.
		QueryFilter queryFilter = QueryFilter.build();
		List<PendingTask> list = pendingTaskDao.getAnomalyTasks(queryFilter.getParams());
		for(PendingTask pendingTask : list){
			// Each task is re-pushed up to three times; when the last retry fails too, the error is
			// logged and the loop goes on with the next task.
			int times = 1;
			try {
				BpmUtil.addTodoToPortal(pendingTask);
			} catch (Exception e) {
				// Trace for a task that keeps failing: the first push fails with times at 1. The
				// retries print attempt numbers 2, 3 and 4. When times reaches 4 the check fails,
				// so the error is logged, which makes four pushes in total.
				while (true) {
					if (times <= 3) {
						times++;
						System.out.println("-------------第"+times+"次重新推送："+pendingTask.getSubject());
						try {
							BpmUtil.addTodoToPortal(pendingTask);
							break;
						} catch (Exception retryError) {
							// Keeping the most recent exception means the logged message and stack
							// trace come from the last retry, not from the first push.
							e = retryError;
						}
					} else {
						logger.error("重新推送"+pendingTask.getSubject()+"失败："+e.getMessage(), e);
						break;
					}
				}
			}
		}
	}

	@Override
	public List<PendingTask> getOaTasksByInst(String instId) {
		return pendingTaskDao.getOaTasksByInst(instId);
	}
}
