/*
 * Manages an exchange document as one record whose id becomes the baseId of its detail, department
 * and enclosure rows and the defId of its file catalogs. Saving rebuilds the detail tree through
 * BpmDocDetailsManager, and for new records it also creates two catalogs through BpmOaFjmlManager.
 * Reading reassembles the tree in memory, and deleting removes the record, the tree and the
 * catalogs. A received/notReceived status, with the receiver recorded from ContextUtil's current
 * user, is switched by receive and cancelReceive.
 */
package com.branovik.bpm.persistence.manager.impl;

import cn.hutool.core.lang.Assert;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.model.CommonResult;
import com.branovik.base.util.StringUtil;
import com.branovik.base.util.UniqueIdUtil;
import com.branovik.bpm.persistence.dao.BpmExchangeDocDao;
import com.branovik.bpm.persistence.manager.BpmDocDetailsManager;
import com.branovik.bpm.persistence.manager.BpmDocSendDepartManager;
import com.branovik.bpm.persistence.manager.BpmExchangeDocManager;
import com.branovik.bpm.persistence.manager.BpmExchangeEnclosureManager;
import com.branovik.bpm.persistence.manager.BpmOaFjmlManager;
import com.branovik.bpm.persistence.manager.BpmOaFjmlslManager;
import com.branovik.bpm.persistence.model.BpmDocDetails;
import com.branovik.bpm.persistence.model.BpmDocSendDepart;
import com.branovik.bpm.persistence.model.BpmExchangeDoc;
import com.branovik.bpm.persistence.model.BpmExchangeEnclosure;
import com.branovik.bpm.persistence.model.BpmOaFjmlsl;
import com.branovik.uc.api.impl.util.ContextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BpmExchangeDocManagerImpl extends BaseManagerImpl<BpmExchangeDocDao, BpmExchangeDoc> implements BpmExchangeDocManager {
    @Resource
    BpmDocDetailsManager bpmDocDetailsManager;

    @Resource
    BpmDocSendDepartManager bpmDocSendDepartManager;

    @Resource
    BpmExchangeEnclosureManager bpmExchangeEnclosureManager;

    @Resource
    BpmOaFjmlManager bpmOaFjmlManager;

    @Resource
    BpmOaFjmlslManager bpmOaFjmlslManager;

    /**
     * Only the id of the argument is used; the stored record is loaded and updated. The hutool
     * assertions throw IllegalArgumentException on a blank id, an unknown id, or a record already
     * marked received.
     */
    @Override
    public CommonResult<String> receive(BpmExchangeDoc bpmExchangeDoc) {
        Assert.notBlank(bpmExchangeDoc.getId(), "id不能为空");
        BpmExchangeDoc exchangeDoc = this.get(bpmExchangeDoc.getId());
        Assert.notNull(exchangeDoc, "不存在该公文");
        Assert.isFalse("received".equals(exchangeDoc.getReceivedStatus()), "公文已被领取");

        exchangeDoc.setReceivedStatus("received");
        exchangeDoc.setReceiverId(ContextUtil.getCurrentUserId());
        exchangeDoc.setReceiver(ContextUtil.getCurrentUser().getFullname());
        this.update(exchangeDoc);
        return CommonResult.ok().message("领取成功");
    }

    /**
     * If the argument has an id, the old detail tree is deleted and rebuilt from getDocuments(),
     * and the file catalogs are left as they are. Without an id, the record is inserted as
     * notReceived with a new id. Its files and attachments then each get their own catalog, told
     * apart by the type strings that getDoc queries.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void createOrUpdate(BpmExchangeDoc bpmExchangeDoc) {
        if (StringUtil.isNotEmpty(bpmExchangeDoc.getId())) {
            // Detail ids are regenerated on every save, so the old rows must be cleared by baseId
            // first or the rebuilt tree would sit beside them.
            bpmDocDetailsManager.removeByBaseId(bpmExchangeDoc.getId());
            this.update(bpmExchangeDoc);
        } else {
            bpmExchangeDoc.setId(UniqueIdUtil.getSuid());
            bpmExchangeDoc.setReceivedStatus("notReceived");
            this.create(bpmExchangeDoc);
            bpmOaFjmlManager.createMainDoc(bpmExchangeDoc.getId(), bpmExchangeDoc.getFiles(),"exchangeDoc");
            bpmOaFjmlManager.createMainDoc(bpmExchangeDoc.getId(), bpmExchangeDoc.getAttachments(),"exchangeAttachments");
        }
        // getDocuments() must not be null; the baseId set here is what createBatch copies onto the
        // departments and enclosures.
        bpmExchangeDoc.getDocuments().parallelStream().forEach(document -> {
            document.setBaseId(bpmExchangeDoc.getId());
        });
        bpmDocDetailsManager.createBatch(bpmExchangeDoc.getDocuments());
    }

    /**
     * Rebuilds the tree from three queries by baseId, then groups the children by mainDocId so
     * each detail gets only its own departments and enclosures. For example, departments with
     * mainDocId A, A, B give departMap {A: two rows, B: one row}. A detail with no matching rows
     * gets null, not an empty list.
     */
    @Override
    public BpmExchangeDoc getDoc(String id) {
        BpmExchangeDoc bpmExchangeDoc = this.get(id);
        Assert.notNull(bpmExchangeDoc, "不存在该公文");
        List<BpmDocDetails> details = bpmDocDetailsManager.getByBaseId(id);
        List<BpmDocSendDepart> departments = bpmDocSendDepartManager.getByBaseId(id);
        // group departments and enclosures by the detail they belong to
        Map<String,List<BpmDocSendDepart>> departMap = new HashMap<>();
        departments.forEach(item ->{
            if(!departMap.containsKey(item.getMainDocId())){
                departMap.put(item.getMainDocId(), new ArrayList<>());
            }
            departMap.get(item.getMainDocId()).add(item);
        });

        Map<String,List<BpmExchangeEnclosure>> enclosureMap = new HashMap<>();
        List<BpmExchangeEnclosure> enclosures = bpmExchangeEnclosureManager.getByBaseId(id);
        enclosures.forEach(item ->{
            if(!enclosureMap.containsKey(item.getMainDocId())){
                enclosureMap.put(item.getMainDocId(), new ArrayList<>());
            }
            enclosureMap.get(item.getMainDocId()).add(item);
        });
        details.forEach(detail ->{
            detail.setDepartments(departMap.get(detail.getId()));
            detail.setEnclosures(enclosureMap.get(detail.getId()));
        });
        bpmExchangeDoc.setDocuments(details);
        List<BpmOaFjmlsl> files = bpmOaFjmlslManager.getByDefId(id,"exchangeDoc");
        bpmExchangeDoc.setFiles(files);
        // Attachments are filled in only when instId is empty, whereas the files above are filled
        // in every time.
        if(StringUtil.isEmpty(bpmExchangeDoc.getInstId())){
            List<BpmOaFjmlsl> attachments = bpmOaFjmlslManager.getByDefId(id,"exchangeAttachments");
            bpmExchangeDoc.setAttachments(attachments);
        }
        return bpmExchangeDoc;
    }

    /**
     * Rejects a record that is already notReceived, then resets the status and clears the receiver
     * id and name. A record whose status is null, or any value other than notReceived, passes the
     * check.
     */
    @Override
    public CommonResult<String> cancelReceive(BpmExchangeDoc bpmExchangeDoc) {
        Assert.notBlank(bpmExchangeDoc.getId(), "id不能为空");
        BpmExchangeDoc exchangeDoc = this.get(bpmExchangeDoc.getId());
        Assert.notNull(exchangeDoc, "不存在该公文");
        Assert.isFalse("notReceived".equals(exchangeDoc.getReceivedStatus()), "公文未被领取");

        exchangeDoc.setReceivedStatus("notReceived");
        exchangeDoc.setReceiverId(null);
        exchangeDoc.setReceiver(null);
        this.update(exchangeDoc);
        return CommonResult.ok().message("取消领取成功");
    }

    /**
     * Deletes the record, then its detail tree by baseId, then its catalogs and their file rows by
     * defId. With rollbackFor on Exception, a failure in any step restores all three.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeAll(String id) {
        this.removeById(id);
        bpmDocDetailsManager.removeByBaseId(id);
        bpmOaFjmlManager.removeCatalog(id);
    }

    /**
     * The status is set before the save so that it is written with the same insert-or-update
     * rules. Because createOrUpdate runs inside this transaction, a failure there also discards
     * the status change.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public CommonResult<String> send(BpmExchangeDoc bpmExchangeDoc) {
        bpmExchangeDoc.setStatus("sent");
        this.createOrUpdate(bpmExchangeDoc);
        return CommonResult.ok().message("发送成功");
    }
}
