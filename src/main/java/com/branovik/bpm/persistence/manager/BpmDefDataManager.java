/*
 * Service contract for BpmDefData records: removal by one definition key or by a set of keys, and
 * loading ExtProperties for a process definition id, which may throw.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.defxml.entity.ext.ExtProperties;
import com.branovik.bpm.persistence.model.BpmDefData;

import java.util.Set;

import org.apache.ibatis.annotations.Param;

public interface BpmDefDataManager extends BaseManager<BpmDefData> {

    /**
     * 根据流程定义key删除BpmDefData
     *
     * @param defKey
     */
    void delByDefKey(String defKey);

    void delByDefKeys(@Param("defKeys") Set<String> defKeys);

    ExtProperties getExtPropertiesByProcDefId(String procDefId) throws Exception;
}
