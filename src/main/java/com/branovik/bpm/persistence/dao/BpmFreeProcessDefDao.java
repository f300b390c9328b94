/*
 * Mapper for BpmFreeProcessDef entities, using only the inherited BaseMapper CRUD methods.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.model.BpmFreeProcessDef;

public interface BpmFreeProcessDefDao extends BaseMapper<BpmFreeProcessDef> {

}
