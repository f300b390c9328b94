/*
 * Mapper for BpmNodeSetting entities, using only the inherited BaseMapper CRUD methods.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.model.BpmNodeSetting;

public interface BpmNodeSettingDao extends BaseMapper<BpmNodeSetting> {

}
