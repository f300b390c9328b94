/*
 * MyBatis-Plus mapper for BpmAgentDef with lookup and removal by setting id.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmAgentDef;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BpmAgentDefDao extends BaseMapper<BpmAgentDef> {
	void removeBySettingId(@Param("settingId") String settingId);
	/**
	 * The setting id is bound under the name id here, unlike the removal method, which binds it as
	 * settingId.
	 */
	List<BpmAgentDef> getBySettingId(@Param("id") String settingId);
}
