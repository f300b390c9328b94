/*
 * MyBatis-Plus mapper for BpmExchangeDoc, whose id other tables reference as baseId.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmExchangeDoc;

public interface BpmExchangeDocDao extends BaseMapper<BpmExchangeDoc> {
	
}
