/*
 * Reads task rows by raw column name: one task by the engine task id held in TASK_ID_, or all
 * tasks of an instance ordered by CREATE_TIME_.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.bpm.persistence.dao.BpmTaskDao;
import com.branovik.bpm.persistence.manager.BpmTaskManager;
import com.branovik.bpm.persistence.model.DefaultBpmTask;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 流程任务 服务实现类
 */
@Service
public class BpmTaskManagerImpl extends BaseManagerImpl<BpmTaskDao, DefaultBpmTask> implements BpmTaskManager {

	@Override
	public DefaultBpmTask getByRelateTaskId(String relateTaskId) {
		// Passing false makes getOne return the first match instead of throwing when several rows
		// share the engine task id. No match gives null.
		return getOne(new QueryWrapper<DefaultBpmTask>().eq("TASK_ID_", relateTaskId), false);
	}

	@Override
	public List<DefaultBpmTask> getByInstId(String instId) {
		return list(new QueryWrapper<DefaultBpmTask>().eq("PROC_INST_ID_", instId).orderByAsc("CREATE_TIME_"));
	}
}
