/*
 * MyBatis-Plus mapper for BpmTaskReminder rows, adding a delete by task id and a reminder query
 * driven by a SQL time fragment.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmTaskReminder;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BpmTaskReminderDao extends BaseMapper<BpmTaskReminder>{
	
	public void deleteByTaskId(String taskId);

	public List<BpmTaskReminder> getTriggerReminders(@Param("timeSql") String timeSql);
	
}
