package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmRouteVar;

/**
 * BpmRouteVar表Mapper接口
 */
public interface BpmRouteVarDao extends BaseMapper<BpmRouteVar> {

}
