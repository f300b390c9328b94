/*
 * MyBatis-Plus mapper with only inherited generic CRUD for ActHiTaskInst records.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.ActHiTaskInst;

public interface ActHiTaskInstDao extends BaseMapper<ActHiTaskInst> {
	
}
