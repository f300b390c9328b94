/*
 * Records links from one process instance to others, optionally writing the reverse link as well.
 * saveBpmRelatedInst treats the first item's instId as the source for the whole batch, calls
 * toInterBidirectional to add reverse rows for items flagged interBidirectional, then saves the
 * forward rows not yet stored. Both steps skip self-links and links already in the table, and both
 * run in the one transaction, so a failure in either rolls back both.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.model.CommonResult;
import com.branovik.base.util.BeanUtils;
import com.branovik.bpm.persistence.dao.BpmRelatedInstDao;
import com.branovik.bpm.persistence.manager.BpmProcessInstanceManager;
import com.branovik.bpm.persistence.manager.BpmRelatedInstManager;
import com.branovik.bpm.persistence.model.BpmRelatedInst;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 流程关联流程实例
 *
 */
@Service
public class BpmRelatedInstManagerImpl extends BaseManagerImpl<BpmRelatedInstDao, BpmRelatedInst> implements BpmRelatedInstManager {

    /**
     * Read only to take the source instance's subject as the name on reverse rows.
     */
    @Autowired
    BpmProcessInstanceManager bpmProcessInstanceManager;

    @Override
    public BpmRelatedInst getDetail(String id) {
        return get(id);
    }


    @Override
    @Transactional
    public void createOrUpdate(BpmRelatedInst bpmRelatedInst) {
        super.saveOrUpdate(bpmRelatedInst);
    }

    @Override
    @Transactional
    public CommonResult<List> saveBpmRelatedInst(List<BpmRelatedInst> bpmRelatedInsts) {
        // A null or empty batch returns success with an empty list and writes nothing.
        if(bpmRelatedInsts!=null && bpmRelatedInsts.size()!=0){
            // Precondition: every item shares this instId; neither query reads the other items'
            // instId.
            String instId = bpmRelatedInsts.get(0).getInstId();
            toInterBidirectional(instId,bpmRelatedInsts);
            LambdaQueryWrapper<BpmRelatedInst> wrapper = new LambdaQueryWrapper<BpmRelatedInst>();
            wrapper.select(BpmRelatedInst::getRelatedInstId)
                    .eq(BpmRelatedInst::getInstId,instId);
            List<BpmRelatedInst> list = baseMapper.selectList(wrapper);
            Set<String> existIds  = new HashSet<>();
            // Adding the source id drops self-links. Example: source A with items B, A and C,
            // where B is already stored, saves only C.
            existIds.add(bpmRelatedInsts.get(0).getInstId());
            if(BeanUtils.isNotEmpty(list)){
                list.forEach(item -> existIds.add(item.getRelatedInstId()));
            }

            // Duplicates inside the batch are not removed, since existIds holds only stored ids
            // and the source.
            bpmRelatedInsts = bpmRelatedInsts.stream().filter(related -> !existIds.contains(related.getRelatedInstId())).collect(Collectors.toList());
            if(BeanUtils.isNotEmpty(bpmRelatedInsts)){
                super.saveOrUpdateBatch(bpmRelatedInsts);
            }
        }else {
            return new CommonResult<>(true, "操作成功!", new ArrayList<>());
        }
        // The returned list is the filtered one, so the caller sees only the rows passed to
        // saveOrUpdateBatch, possibly none.
        return new CommonResult<>(true, "操作成功!", bpmRelatedInsts);
    }

    private void toInterBidirectional(String instId, List<BpmRelatedInst> bpmRelatedInsts) {
        // Loaded before checking for flagged items, so this lookup runs for every non-empty batch.
        DefaultBpmProcessInstance instance = bpmProcessInstanceManager.get(instId);

        Set<String> insts = new HashSet<>();

        bpmRelatedInsts.forEach(item -> {
            if(item.isInterBidirectional()){
                insts.add(item.getRelatedInstId());
            }
        });

        if(BeanUtils.isNotEmpty(insts)){

            LambdaQueryWrapper<BpmRelatedInst> wrapper = new LambdaQueryWrapper<BpmRelatedInst>();
            // Finds which flagged targets already point back to instId. Example: source A, flagged
            // B and C, with a stored row from C to A, so only a row from B to A is built.
            wrapper.select(BpmRelatedInst::getInstId)
                    .eq(BpmRelatedInst::getRelatedInstId,instId)
                    .in(BpmRelatedInst::getInstId,insts);
            List<BpmRelatedInst> list = baseMapper.selectList(wrapper);

            Set<String> existIds  = new HashSet<>();
            existIds.add(instId);
            if(BeanUtils.isNotEmpty(list)){
                list.forEach(item -> existIds.add(item.getInstId()));
            }


            List<BpmRelatedInst> newRelatedInsts = new ArrayList<>();
            for (BpmRelatedInst relatedInst : bpmRelatedInsts) {
                if(relatedInst.isInterBidirectional() && !existIds.contains(relatedInst.getRelatedInstId())){
                    // Reverse rows set only instId, relatedInstId and relatedInstName; every other
                    // field keeps its default.
                    BpmRelatedInst nrelatedInst = new BpmRelatedInst();
                    nrelatedInst.setInstId(relatedInst.getRelatedInstId());
                    nrelatedInst.setRelatedInstId(instId);
                    nrelatedInst.setRelatedInstName(instance.getSubject());
                    newRelatedInsts.add(nrelatedInst);
                }
            }

            if(BeanUtils.isNotEmpty(newRelatedInsts)){
                this.saveOrUpdateBatch(newRelatedInsts);
            }
        }

    }
}
