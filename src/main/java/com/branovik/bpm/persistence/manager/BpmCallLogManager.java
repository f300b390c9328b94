/*
 * Extends BaseManager for BpmCallLog records with two operations keyed on a log id; only reinvoke
 * declares a checked Exception.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.BpmCallLog;

public interface BpmCallLogManager   extends BaseManager<BpmCallLog> {

	/**
	 * 根据日志id重新调用接口
	 * @param id
	 */
	public void reinvoke(String id) throws Exception;

	/**
	 * 修改调用日志状态并签收流程
	 * @param id
	 */
	void signSuccess(String id);

}
