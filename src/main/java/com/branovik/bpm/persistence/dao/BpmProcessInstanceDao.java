package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;

/**
 * 流程实例表Mapper接口
 */
public interface BpmProcessInstanceDao extends BaseMapper<DefaultBpmProcessInstance> {

}
