/*
 * MyBatis-Plus mapper for BpmWatermark adding a lookup by type id and a status update by id.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmWatermark;

import org.apache.ibatis.annotations.Param;

public interface BpmWatermarkDao extends BaseMapper<BpmWatermark> {
    BpmWatermark getByTypeId(String typeId);
    void changeStatus(@Param("id") String id, @Param("status") String status);
}
