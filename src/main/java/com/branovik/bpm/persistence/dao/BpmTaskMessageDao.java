package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.model.BpmTaskMessage;

/**
 * BpmTaskMessage表Mapper接口
 */
public interface BpmTaskMessageDao extends BaseMapper<BpmTaskMessage> {

}
