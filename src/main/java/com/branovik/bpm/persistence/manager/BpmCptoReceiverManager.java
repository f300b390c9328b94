/*
 * Extends BaseManager for BpmCptoReceiver with one lookup keyed on a copy-to id and a user id.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.BpmCptoReceiver;

public interface BpmCptoReceiverManager   extends BaseManager<BpmCptoReceiver> {
	/**
	 * 通过抄送Id和当前用户获取传阅反馈
	 */
	BpmCptoReceiver getByCopyToId(String copyToId, String userId);
}
