/*
 * Spring service for BpmWarnHistory whose two methods delegate to the inherited BaseManagerImpl
 * operations on BpmWarnHistoryDao, and saving runs inside a transaction.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.bpm.model.BpmWarnHistory;
import com.branovik.bpm.persistence.dao.BpmWarnHistoryDao;
import com.branovik.bpm.persistence.manager.BpmWarnHistoryManager;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 待办预警
 */
@Service
public class BpmWarnHistoryManagerImpl extends BaseManagerImpl<BpmWarnHistoryDao, BpmWarnHistory> implements BpmWarnHistoryManager {

    /**
     * 通过ID获取数据
     *
     * @param id
     * @return
     */
    @Override
    public BpmWarnHistory getDetail(String id) {
        // Plain lookup by primary key through the inherited get.
        return this.get(id);
    }

    /**
     * 保存数据
     *
     * @param bpmWarnHistory
     */
    @Override
    @Transactional
    public void createOrUpdate(BpmWarnHistory bpmWarnHistory) {
        // The write runs in a transaction that, by Spring's default rule, rolls back only on
        // unchecked exceptions.
        this.saveOrUpdate(bpmWarnHistory);
    }
}
