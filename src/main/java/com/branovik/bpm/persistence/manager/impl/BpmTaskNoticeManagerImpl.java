/*
 * Lists the notices of one process instance from column PROC_INST_ID_, oldest first by
 * CREATE_TIME_; an instance with none gives an empty list. Column names are raw strings, so a
 * renamed column must be changed here too.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.bpm.persistence.dao.BpmTaskNoticeDao;
import com.branovik.bpm.persistence.manager.BpmTaskNoticeManager;
import com.branovik.bpm.persistence.model.BpmTaskNotice;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 任务通知 服务实现类
 */
@Service
public class BpmTaskNoticeManagerImpl extends BaseManagerImpl<BpmTaskNoticeDao, BpmTaskNotice> implements BpmTaskNoticeManager {

	@Override
	public List<BpmTaskNotice> getBpmTaskNoticeByInstId(String instId) {
		return list(new QueryWrapper<BpmTaskNotice>().eq("PROC_INST_ID_", instId).orderByAsc("CREATE_TIME_"));
	}
}
