/*
 * Spring service for task–message links that passes lookups and upserts straight to the inherited
 * base manager, running the upsert in a transaction.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.bpm.model.BpmTaskMessage;
import com.branovik.bpm.persistence.dao.BpmTaskMessageDao;
import com.branovik.bpm.persistence.manager.BpmTaskMessageManager;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * BpmTaskMessage  服务实现类
 */
@Service
public class BpmTaskMessageManagerImpl extends BaseManagerImpl<BpmTaskMessageDao, BpmTaskMessage> implements BpmTaskMessageManager {

    @Override
    public BpmTaskMessage getDetail(String id) {
        return this.get(id);
    }

    /**
     * The inherited saveOrUpdate decides from the entity whether this inserts or updates.
     */
    @Transactional
    public void createOrUpdate(BpmTaskMessage bpmTaskMessage){
        saveOrUpdate(bpmTaskMessage);
    }
}
