/*
 * Keeps BpmOaFjml catalogs and their BpmOaFjmlsl file rows. A catalog is tied to its owner through
 * defId, and each file row is tied to its catalog through calalogId. createMainDoc writes one
 * catalog with its file rows, and removeCatalog deletes the catalogs of an owner together with
 * their file rows.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.util.UniqueIdUtil;
import com.branovik.bpm.persistence.dao.BpmOaFjmlDao;
import com.branovik.bpm.persistence.manager.BpmOaFjmlManager;
import com.branovik.bpm.persistence.manager.BpmOaFjmlslManager;
import com.branovik.bpm.persistence.model.BpmOaFjml;
import com.branovik.bpm.persistence.model.BpmOaFjmlsl;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BpmOaFjmlManagerImpl extends BaseManagerImpl<BpmOaFjmlDao, BpmOaFjml> implements BpmOaFjmlManager {
    @Resource
    BpmOaFjmlslManager bpmOaFjmlslManager;

    @Override
    public BpmOaFjml getDetail(String id) {
        return this.get(id);
    }

    @Override
    @Transactional
    public void createOrUpdate(BpmOaFjml bpmOaFjml) {
        this.saveOrUpdate(bpmOaFjml);
    }

    /**
     * Every call creates a new catalog, so two calls for the same docId and type leave two
     * catalogs. Each file is copied into a fresh BpmOaFjmlsl that carries only a new id, the
     * catalog id, fileId and fileName, so other input fields are dropped. The catalog is created
     * first because the copies need its id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void createMainDoc(String docId, List<BpmOaFjmlsl> files,String type) {
        BpmOaFjml catalog = new BpmOaFjml();
        catalog.setId(UniqueIdUtil.getSuid());
        catalog.setDefId(docId);
        catalog.setType(type);
        catalog.setIsGlobal("true");
        catalog.setFjmlmc("正文列表");
        this.create(catalog);
        List<BpmOaFjmlsl> collect = files.parallelStream().map(file -> {
            BpmOaFjmlsl fj = new BpmOaFjmlsl();
            fj.setId(UniqueIdUtil.getSuid());
            fj.setCalalogId(catalog.getId());
            fj.setFileId(file.getFileId());
            fj.setFileName(file.getFileName());
            return fj;
        }).collect(Collectors.toList());
        bpmOaFjmlslManager.saveBatch(collect);

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCatalog(String id) {
        LambdaQueryWrapper<BpmOaFjml> wrapper = Wrappers.<BpmOaFjml>lambdaQuery()
                .eq(BpmOaFjml::getDefId, id);
        // one document may own several catalogs (main text and attachments)
        List<BpmOaFjml> catalogs = this.list(wrapper);

        // The catalogs were listed before this delete because their ids are the only way to find
        // the file rows, and those ids could not be read back after the delete.
        this.remove(wrapper);

        catalogs.forEach(catalog -> bpmOaFjmlslManager.remove(Wrappers.<BpmOaFjmlsl>lambdaQuery()
                .eq(BpmOaFjmlsl::getCalalogId, catalog.getId())));
    }

}
