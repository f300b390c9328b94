/*
 * MyBatis-Plus mapper giving BpmDocSendDepart rows the generic BaseMapper CRUD operations.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmDocSendDepart;

public interface BpmDocSendDepartDao extends BaseMapper<BpmDocSendDepart> {
	
}
