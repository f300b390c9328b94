/*
 * Mapper for BpmMobileCategory rows, using only the CRUD methods inherited from BaseMapper.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmMobileCategory;

public interface BpmMobileCategoryDao extends BaseMapper<BpmMobileCategory> {
}
