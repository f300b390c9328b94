/*
 * MyBatis-Plus mapper with the generic CRUD statements for BpmWarnHistory records.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.model.BpmWarnHistory;

public interface BpmWarnHistoryDao extends BaseMapper<BpmWarnHistory> {
}
