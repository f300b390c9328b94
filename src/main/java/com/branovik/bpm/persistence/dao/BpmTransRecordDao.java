/*
 * Declares the MyBatis-Plus mapper giving generic CRUD access to BpmTransRecord rows.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.vo.BpmTransRecord;

public interface BpmTransRecordDao extends BaseMapper<BpmTransRecord> {
}
