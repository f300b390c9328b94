/*
 * MyBatis-Plus mapper for BpmExchangeEnclosure rows, linked by baseId and mainDocId.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmExchangeEnclosure;

public interface BpmExchangeEnclosureDao extends BaseMapper<BpmExchangeEnclosure> {
	
}
