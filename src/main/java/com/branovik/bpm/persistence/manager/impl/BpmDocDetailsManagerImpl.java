/*
 * Persists BpmDocDetails rows together with their child department and enclosure rows, all keyed
 * by the parent baseId. createBatch gives each detail a fresh id and copies baseId and that id
 * onto its children as baseId and mainDocId. Because of this, removeByBaseId can clear all three
 * tables with one key, and readers can regroup the children under their detail by mainDocId.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.UniqueIdUtil;
import com.branovik.bpm.persistence.dao.BpmDocDetailsDao;
import com.branovik.bpm.persistence.manager.BpmDocDetailsManager;
import com.branovik.bpm.persistence.manager.BpmDocSendDepartManager;
import com.branovik.bpm.persistence.manager.BpmExchangeEnclosureManager;
import com.branovik.bpm.persistence.model.BpmDocDetails;
import com.branovik.bpm.persistence.model.BpmDocSendDepart;
import com.branovik.bpm.persistence.model.BpmExchangeEnclosure;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BpmDocDetailsManagerImpl extends BaseManagerImpl<BpmDocDetailsDao, BpmDocDetails> implements BpmDocDetailsManager {
    @Resource
    BpmExchangeEnclosureManager bpmExchangeEnclosureManager;

    @Resource
    BpmDocSendDepartManager bpmDocSendDepartManager;

    /**
     * The caller must set each detail's baseId, because that value is copied onto the children.
     * Every detail gets a new id here, so any incoming id is replaced and the details are written
     * as new rows. Children from all details are collected and saved in at most two batch calls,
     * each skipped when empty. The rollback rule undoes every write if any save throws.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void createBatch(List<BpmDocDetails> detailsList) {
        List<BpmDocSendDepart> saveDepartments = new ArrayList<>();
        List<BpmExchangeEnclosure> saveEnclosure = new ArrayList<>();
        detailsList.forEach(detail -> {
            // The id is assigned before the child loops because they read it back through
            // detail.getId() as their mainDocId.
            detail.setId(UniqueIdUtil.getSuid());
            List<BpmDocSendDepart> departments = detail.getDepartments();
            departments.forEach(department -> {
                department.setBaseId(detail.getBaseId());
                department.setMainDocId(detail.getId());
                saveDepartments.add(department);
            });
            List<BpmExchangeEnclosure> enclosures = detail.getEnclosures();
            enclosures.forEach(enclosure -> {
                enclosure.setBaseId(detail.getBaseId());
                enclosure.setMainDocId(detail.getId());
                saveEnclosure.add(enclosure);
            });
        });
        if (BeanUtils.isNotEmpty(saveDepartments)) {
            bpmDocSendDepartManager.saveBatch(saveDepartments);
        }
        if (BeanUtils.isNotEmpty(saveEnclosure)) {
            bpmExchangeEnclosureManager.saveBatch(saveEnclosure);
        }
        saveOrUpdateBatch(detailsList);
    }

    /**
     * Deletes by the parent baseId, not by detail id, so one call clears the details, departments
     * and enclosures of a parent inside one transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeByBaseId(String baseId) {
        LambdaQueryWrapper<BpmDocDetails> detailWrapper = Wrappers.<BpmDocDetails>lambdaQuery()
                .eq(BpmDocDetails::getBaseId, baseId);
        this.remove(detailWrapper);

        LambdaQueryWrapper<BpmDocSendDepart> departWrapper = Wrappers.<BpmDocSendDepart>lambdaQuery()
                .eq(BpmDocSendDepart::getBaseId, baseId);
        bpmDocSendDepartManager.remove(departWrapper);

        LambdaQueryWrapper<BpmExchangeEnclosure> enclosureWrapper = Wrappers.<BpmExchangeEnclosure>lambdaQuery()
                .eq(BpmExchangeEnclosure::getBaseId, baseId);
        bpmExchangeEnclosureManager.remove(enclosureWrapper);
    }

    /**
     * Returns the details without their departments or enclosures filled in;
     * BpmExchangeDocManagerImpl.getDoc attaches those itself.
     */
    @Override
    public List<BpmDocDetails> getByBaseId(String baseId) {
        LambdaQueryWrapper<BpmDocDetails> wrapper = Wrappers.<BpmDocDetails>lambdaQuery()
                .eq(BpmDocDetails::getBaseId, baseId);
        return this.list(wrapper);
    }

}
