package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.DefaultBpmTask;

/**
 * bpm_task表Mapper接口
 */
public interface BpmTaskDao extends BaseMapper<DefaultBpmTask> {

}
