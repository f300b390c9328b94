/*
 * Spring service that reads and writes route rules through the inherited base manager and the
 * rules mapper. saveListRules turns an ordered list into batched inserts and updates.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.persistence.dao.BpmDefinitionRulesDao;
import com.branovik.bpm.persistence.manager.BpmDefinitionRulesManager;
import com.branovik.bpm.persistence.model.BpmDefinitionRules;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * BpmDefinitionRules  服务实现类
 */
@Service
public class BpmDefinitionRulesManagerImpl extends BaseManagerImpl<BpmDefinitionRulesDao, BpmDefinitionRules> implements BpmDefinitionRulesManager {

    @Override
    public BpmDefinitionRules getDetail(String id) {
        return this.get(id);
    }

    @Transactional
    public void createOrUpdate(BpmDefinitionRules bpmDefinitionRules){
        saveOrUpdate(bpmDefinitionRules);
    }

    @Override
    public List<BpmDefinitionRules> getListRules(String rootId){
        return baseMapper.getListRules(rootId);
    }

    @Override
    public void saveListRules(List<BpmDefinitionRules> list){
        List<BpmDefinitionRules> addList = new ArrayList<>();
        List<BpmDefinitionRules> updateList = new ArrayList<>();
        // A null list fails here with a NullPointerException.
        for (int i = 0; i < list.size(); i++) {
            BpmDefinitionRules bpmDefinitionRules = list.get(i);
            // Copies the transient parentKey and defKey into the persisted main and sub flow key
            // fields, since those transient fields are not columns.
            bpmDefinitionRules.setMainFlowKey(bpmDefinitionRules.getParentKey());
            bpmDefinitionRules.setSubFlowKey(bpmDefinitionRules.getDefKey());
            // The sequence number is the zero-based list position. For three rules where only the
            // second has an id, sn becomes 0, 1, 2, the first and third are inserted, and the
            // second is updated by id.
            bpmDefinitionRules.setSn(i);
            if(StringUtil.isEmpty(bpmDefinitionRules.getId())){
                addList.add(bpmDefinitionRules);
            }else{
                updateList.add(bpmDefinitionRules);
            }
        }
        this.saveBatch(addList);
        this.updateBatchById(updateList);
    }
}
