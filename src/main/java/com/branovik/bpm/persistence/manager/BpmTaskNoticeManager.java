package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.BpmTaskNotice;

import java.util.List;

/**
 * 任务通知 服务类
 */
public interface BpmTaskNoticeManager extends BaseManager<BpmTaskNotice> {

	/**
	 * 获取流程实例的任务通知
	 */
	List<BpmTaskNotice> getBpmTaskNoticeByInstId(String instId);
}
