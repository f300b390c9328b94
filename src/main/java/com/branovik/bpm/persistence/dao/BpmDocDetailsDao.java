/*
 * MyBatis-Plus mapper giving BpmDocDetails rows the generic BaseMapper operations.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmDocDetails;

public interface BpmDocDetailsDao extends BaseMapper<BpmDocDetails> {
	
}
