/*
 * Mapper for BpmDefAuthorizeType rows, adding a list query driven by a parameter map and a delete
 * of the type rows of one authorization id.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmDefAuthorizeType;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface BpmDefAuthorizeTypeDao extends BaseMapper<BpmDefAuthorizeType> {
    List<BpmDefAuthorizeType> getAll(Map<String, Object> map);

    void delByAuthorizeId(@Param("authorizeId") String authorizeId);
}
