package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmWatermarkProcess;

/**
 * 说明：水印过程表操作类
 */
public interface BpmWatermarkProcessDao extends BaseMapper<BpmWatermarkProcess> {
}
