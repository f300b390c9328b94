/*
 * Reads BpmDocSendDepart rows by the baseId of their parent. Saving and deleting go through the
 * inherited batch and wrapper methods that BpmDocDetailsManagerImpl calls.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.bpm.persistence.dao.BpmDocSendDepartDao;
import com.branovik.bpm.persistence.manager.BpmDocSendDepartManager;
import com.branovik.bpm.persistence.model.BpmDocSendDepart;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class BpmDocSendDepartManagerImpl extends BaseManagerImpl<BpmDocSendDepartDao, BpmDocSendDepart> implements BpmDocSendDepartManager {

    /**
     * The match is on the parent id, so the rows for every detail under that parent come back in
     * one list.
     */
    @Override
    public List<BpmDocSendDepart> getByBaseId(String baseId) {
        LambdaQueryWrapper<BpmDocSendDepart> wrapper = Wrappers.<BpmDocSendDepart>lambdaQuery()
                .eq(BpmDocSendDepart::getBaseId, baseId);
        return this.list(wrapper);
    }

}
