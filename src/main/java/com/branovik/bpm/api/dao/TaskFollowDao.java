/*
 * MyBatis DAO for TaskFollow records keyed by String ids, declaring no extra queries.
 */
package com.branovik.bpm.api.dao;

import com.branovik.base.dao.MyBatisDao;
import com.branovik.bpm.api.model.process.task.TaskFollow;

@SuppressWarnings("restriction")
public interface TaskFollowDao  extends MyBatisDao<String, TaskFollow>{

}
