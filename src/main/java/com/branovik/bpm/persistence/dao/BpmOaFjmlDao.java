/*
 * MyBatis-Plus mapper for BpmOaFjml catalog rows, looked up by defId.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmOaFjml;

public interface BpmOaFjmlDao extends BaseMapper<BpmOaFjml> {
	
}
