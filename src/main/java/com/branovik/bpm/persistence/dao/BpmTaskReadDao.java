/*
 * MyBatis-Plus mapper for BpmTaskRead records, adding a bulk delete keyed on a list of instance
 * ids bound under the name "list".
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmTaskRead;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BpmTaskReadDao extends BaseMapper<BpmTaskRead>
{
	
	/**
	 * 根据实例ids 删除
	 * @param instList
	 */
	 void delByInstList(@Param("list")List<String> instList);
}
