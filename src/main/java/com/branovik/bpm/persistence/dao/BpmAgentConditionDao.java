/*
 * MyBatis-Plus mapper for BpmAgentCondition that adds a lookup and a bulk removal keyed by setting
 * id, both bound under the name settingId.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmAgentCondition;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BpmAgentConditionDao extends BaseMapper<BpmAgentCondition> {
	List<BpmAgentCondition> getBySettingId(@Param("settingId") String settingId);
	void removeBySettingId(@Param("settingId") String settingId);
}
