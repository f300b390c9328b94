/*
 * Mapper for DefaultButton entities, adding a query by type and init flag, single-field updates of
 * order and disabled status, a style update, and a max-order lookup.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.api.model.process.nodedef.ext.extmodel.DefaultButton;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BpmDefaultButtonDao extends BaseMapper<DefaultButton> {
    List<DefaultButton> getByType(@Param("type") String type, @Param("isInit") Boolean isInit);

    void updateOrder(@Param("id") String currentId, @Param("order") Integer order);

    void updateDisabled(@Param("id") String id, @Param("status") Integer status);

    int updateTopCommonStyle(DefaultButton button);

    /**
     * The boxed Integer return type means the result can be null, so callers must check before
     * doing arithmetic.
     */
    Integer getMaxOrderByType(@Param("type") String type);
}
