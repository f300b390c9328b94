/*
 * Mapper for BpmExeStackRelationHis rows, adding a lookup that lists the stack relation history
 * rows of one process instance id.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmExeStackRelationHis;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BpmExeStackRelationHisDao extends BaseMapper<BpmExeStackRelationHis> {
    List<BpmExeStackRelationHis> getStackRelationHisByInstId(@Param("procInstId") String procInstId);
}
