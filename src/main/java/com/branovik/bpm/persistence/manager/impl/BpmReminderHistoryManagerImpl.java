/*
 * Persists reminder history rows through the shared base manager and adds one lookup by task ids.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.bpm.persistence.dao.BpmReminderHistoryDao;
import com.branovik.bpm.persistence.manager.BpmReminderHistoryManager;
import com.branovik.bpm.persistence.model.BpmReminderHistory;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("bpmReminderHistoryManager")
public class BpmReminderHistoryManagerImpl extends BaseManagerImpl<BpmReminderHistoryDao, BpmReminderHistory> implements BpmReminderHistoryManager {
	/**
	 * Hands the task id list straight to the mapper query of the same name, so the result rests on
	 * that query alone.
	 */
	@Override
	public List<BpmReminderHistory> selectFirstExecuteDateByTaskIds(List<String> taskIds) {
		return baseMapper.selectFirstExecuteDateByTaskIds(taskIds);
	}
}
