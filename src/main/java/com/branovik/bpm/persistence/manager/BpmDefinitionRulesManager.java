/*
 * Service contract for route rules: lookup and upsert of one rule, a list query by root id, and a
 * bulk save.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.BpmDefinitionRules;

import java.util.List;

/**
 * BpmDefinitionRules  服务类
 */
public interface BpmDefinitionRulesManager extends BaseManager<BpmDefinitionRules> {

    /**
     * BpmDefinitionRules明细
     */
    BpmDefinitionRules getDetail(String id);

    /**
     * 新增或更新 BpmDefinitionRules
     */
    public void createOrUpdate(BpmDefinitionRules bpmDefinitionRules);

    List<BpmDefinitionRules> getListRules(String rootId);

    /**
     * List order matters, because the implementation stores each rule's position as its sequence
     * number.
     */
    void saveListRules(List<BpmDefinitionRules> list);
}
