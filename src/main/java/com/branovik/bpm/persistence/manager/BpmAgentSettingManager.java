package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.base.model.CommonResult;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryFilter;
import com.branovik.bpm.persistence.model.BpmAgentSetting;
import com.branovik.bpm.persistence.model.ResultMessage;

/**
 * Manager for agent settings. checkConflict reports through ResultMessage while
 * saveBpmAgentSetting returns CommonResult, so callers handle two different result types.
 * getAgentSetting is declared to throw Exception.
 */
public interface BpmAgentSettingManager extends BaseManager<BpmAgentSetting> {

	/**
	 * 根据flowKey和authId和日期 获取代理设置。
	 * @param flowKey
	 * @param authId
	 * @return
	 */
	BpmAgentSetting getSettingByFlowAndAuthidAndDate(String flowKey, String authId);

	/**
	 * 检查是否存在冲突。
	 * @param bpmAgentSetting 用户设置信息。
	 * @return 冲突信息。
	 */
	ResultMessage checkConflict(BpmAgentSetting bpmAgentSetting);

	/**
	 * 根据id获取 BpmAgentSetting
	 * @param id
	 * @return
	 */
	BpmAgentSetting getById(String id);

	/**
	 * 获取代理设置
	 * @param bpmAgentSetting
	 * @return
	 */
	BpmAgentSetting getAgentSetting(BpmAgentSetting bpmAgentSetting) throws Exception;

	/**
	 * 保存代理设置
	 * @param bpmAgentSetting
	 * @return
	 */
	CommonResult<String> saveBpmAgentSetting(BpmAgentSetting bpmAgentSetting);

	/**
	 * 获取所有的代理设置
	 * @param queryFilter
	 * @return
	 */
	PageList<BpmAgentSetting> findAll(QueryFilter<BpmAgentSetting> queryFilter);

}
