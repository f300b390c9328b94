package com.branovik.bpm.api.service;

import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.model.process.task.BpmTask;

import java.util.List;

/**
 * 任务候选人服务
 */
public interface BpmIdentityService {

	/**
	 * 获取任务的候选人
	 * @param task 任务
	 * @return 候选人（用户或组）
	 */
	List<BpmIdentity> queryListByBpmTask(BpmTask task);
}
