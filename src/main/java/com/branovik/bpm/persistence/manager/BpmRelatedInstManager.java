/*
 * Service contract for BpmRelatedInst rows: single-record read and save, plus a batch save that
 * reports its outcome as a CommonResult holding a list.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.base.model.CommonResult;
import com.branovik.bpm.persistence.model.BpmRelatedInst;

import java.util.List;

public interface BpmRelatedInstManager extends BaseManager<BpmRelatedInst> {
    BpmRelatedInst getDetail(String id);

    void createOrUpdate(BpmRelatedInst bpmRelatedInst);

    CommonResult<List> saveBpmRelatedInst(List<BpmRelatedInst> relatedInsts);
}
