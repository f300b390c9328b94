package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmTaskNotice;

/**
 * bpm_task_notice表Mapper接口
 */
public interface BpmTaskNoticeDao extends BaseMapper<BpmTaskNotice> {

}
