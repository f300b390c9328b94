/*
 * MyBatis-Plus mapper with only inherited generic CRUD for BpmCallLog records.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmCallLog;

public interface BpmCallLogDao extends BaseMapper<BpmCallLog> {

}
