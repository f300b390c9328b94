package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmWatermarkType;

/**
 * 说明：水印类型表操作类
 */
public interface BpmWatermarkTypeDao extends BaseMapper<BpmWatermarkType> {
}
