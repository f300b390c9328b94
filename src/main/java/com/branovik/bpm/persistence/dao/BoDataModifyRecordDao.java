/*
 * MyBatis-Plus mapper for BoDataModifyRecord that adds one query.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.model.BoDataModifyRecord;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BoDataModifyRecordDao extends BaseMapper<BoDataModifyRecord> {
	/**
	 * Returns all records for the given refId, which the mapper statement reads under the name
	 * refId.
	 */
	List<BoDataModifyRecord> getListByRefId(@Param(value="refId")String refId);
}
