/*
 * Reads BpmExchangeEnclosure rows by the baseId that createBatch copied from the parent, so that
 * getDoc can regroup them by mainDocId.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.bpm.persistence.dao.BpmExchangeEnclosureDao;
import com.branovik.bpm.persistence.manager.BpmExchangeEnclosureManager;
import com.branovik.bpm.persistence.model.BpmExchangeEnclosure;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class BpmExchangeEnclosureManagerImpl extends BaseManagerImpl<BpmExchangeEnclosureDao, BpmExchangeEnclosure> implements BpmExchangeEnclosureManager {
    /**
     * Matches the parent id, not the detail id, so it returns the enclosures of every detail under
     * one document.
     */
    @Override
    public List<BpmExchangeEnclosure> getByBaseId(String baseId) {
        LambdaQueryWrapper<BpmExchangeEnclosure> wrapper = Wrappers.<BpmExchangeEnclosure>lambdaQuery()
                .eq(BpmExchangeEnclosure::getBaseId, baseId);
        return this.list(wrapper);
    }
}
