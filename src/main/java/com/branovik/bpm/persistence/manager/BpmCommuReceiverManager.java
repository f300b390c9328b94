/*
 * Service contract for BpmCommuReceiver records whose lookups combine a communication id, a status
 * and a user id, plus a boolean check per id and user.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.BpmCommuReceiver;

import java.util.List;

/**
 * 沟通反馈
 *
 */
public interface BpmCommuReceiverManager   extends BaseManager<BpmCommuReceiver> {
	/**
	 * 通过沟通Id和当前用户获取沟通反馈
	 */
	BpmCommuReceiver getByCommuUser(String commuId, String userId);
	/**
	 * 通过沟通Id获取沟通反馈
	 */
	BpmCommuReceiver getByCommuId(String commuId);
	/**
	 * 通过沟通状态获取沟通反馈
	 */
	List<BpmCommuReceiver> getByCommuStatus(String commuStatus, String userId);

	/**
	 * Takes the same commuId and userId pair as getByCommuUser but yields a boolean instead of the
	 * record.
	 */
	boolean checkHasCommued(String commuId, String userId);
}
