/*
 * MyBatis-Plus mapper exposing the generic BaseMapper CRUD operations for BpmRelatedInst.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmRelatedInst;

public interface BpmRelatedInstDao extends BaseMapper<BpmRelatedInst> {
	
}
