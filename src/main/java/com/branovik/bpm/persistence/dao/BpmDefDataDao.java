/*
 * Mapper for BpmDefData rows, adding deletes by one definition key or by a whole set of keys.
 */
package com.branovik.bpm.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.bpm.persistence.model.BpmDefData;

import java.util.Set;

import org.apache.ibatis.annotations.Param;

public interface BpmDefDataDao extends BaseMapper<BpmDefData> {
    void delByDefKey(@Param("defKey") String defKey);

    /**
     * The set is bound as defKeys, so the mapped SQL can iterate over it.
     */
    void delByDefKeys(@Param("defKeys") Set<String> defKeys);
}
