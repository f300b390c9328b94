/*
 * Service contract for route variables scoped by process definition key; two methods may throw
 * checked exceptions.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.BpmRouteVar;

import java.util.Map;

/**
 * BpmRouteVar  服务类
 */
public interface BpmRouteVarManager extends BaseManager<BpmRouteVar> {

    /**
     * BpmRouteVar明细
     */
    BpmRouteVar getDetail(String id);

    /**
     * 新增或更新 BpmRouteVar
     */
    public void createOrUpdate(BpmRouteVar bpmRouteVar) throws Exception;

    /**
     * Finds the variable by definition key and variable key and returns it under a fixed map key.
     */
    Map<String, Object> defVarEdit(String defKey, String varKey) throws Exception;
}
