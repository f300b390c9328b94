/*
 * Mapper for BpmExeStackHis rows, adding a lookup of all execution stack history rows for one
 * process instance id.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmExeStackHis;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BpmExeStackHisDao extends BaseMapper<BpmExeStackHis> {
    List<BpmExeStackHis> getStackByInstId(@Param("procInstId") String procInstId);
}
