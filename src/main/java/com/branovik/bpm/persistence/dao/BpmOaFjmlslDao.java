/*
 * MyBatis-Plus mapper for BpmOaFjmlsl rows, each pointing to a catalog through calalogId.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmOaFjmlsl;

public interface BpmOaFjmlslDao extends BaseMapper<BpmOaFjmlsl> {
	
}
