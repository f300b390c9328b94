package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.api.model.delegate.BpmDelegateTask;
import com.branovik.bpm.persistence.model.BpmAgentCondition;

import java.util.List;

/**
 * Manager for agent conditions, which are tied to an agent setting. The remove and get methods are
 * both keyed on the setting id.
 */
public interface BpmAgentConditionManager   extends BaseManager<BpmAgentCondition> {

	/**
	 * 判断任务和代理条件是存在匹配。
	 * @param task 当前任务。
	 * @param condition 代理条件。
	 * @return 匹配返回true 不匹配返回false。
	 */
	boolean checkCondition(BpmDelegateTask task, BpmAgentCondition condition);

	/**
	 * 根据代理设置id删除代理条件。
	 * @param settingId
	 */
	void removeBySettingId(String settingId);

	/**
	 *根据 settingId获取 代理条件。
	 * @param id 代理设置id。
	 * @return List<BpmAgentCondition>。
	 */
	List<BpmAgentCondition> getBySettingId(String id);
	
}
