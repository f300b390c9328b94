/*
 * MyBatis-Plus mapper for route rules that adds one custom list query keyed by a root id.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmDefinitionRules;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * BpmDefinitionRules表Mapper接口
 */
public interface BpmDefinitionRulesDao extends BaseMapper<BpmDefinitionRules> {
    List<BpmDefinitionRules> getListRules(@Param("rootId") String rootId);
}
