package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.DefaultBpmCheckOpinion;

/**
 * MyBatis-Plus mapper for the check opinions.
 */
public interface BpmCheckOpinionDao extends BaseMapper<DefaultBpmCheckOpinion> {
}
