/*
 * Manages BpmDefAuthorizeType rows by passing each call straight to the inherited baseMapper DAO.
 * One call deletes all rows of one authorization, the other lists the rows that match a parameter
 * map.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.bpm.persistence.dao.BpmDefAuthorizeTypeDao;
import com.branovik.bpm.persistence.manager.BpmDefAuthorizeTypeManager;
import com.branovik.bpm.persistence.model.BpmDefAuthorizeType;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BpmDefAuthorizeTypeManagerImpl extends BaseManagerImpl<BpmDefAuthorizeTypeDao, BpmDefAuthorizeType> implements BpmDefAuthorizeTypeManager {
    /**
     * Runs in a transaction, so a failed bulk delete by authorization id is rolled back.
     */
    @Override
    @Transactional
    public void delByAuthorizeId(String authorizeId) {
        baseMapper.delByAuthorizeId(authorizeId);
    }

    @Override
    public List<BpmDefAuthorizeType> getAll(Map<String, Object> params) {
        return baseMapper.getAll(params);
    }
}
