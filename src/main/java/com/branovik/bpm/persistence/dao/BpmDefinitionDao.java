package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.DefaultBpmDefinition;

/**
 * 流程定义 Mapper 接口
 */
public interface BpmDefinitionDao extends BaseMapper<DefaultBpmDefinition> {
}
