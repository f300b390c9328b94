/*
 * Saves and reads rows that tie uploaded files to a calalogId and a process instance.
 * createOrUpdate unpacks the fileJson array of an incoming BpmOaFjmlsl into one new row per
 * uploaded entry, copying calalogId and instId from the incoming object, which is itself never
 * stored. getByDefId works the other way: it looks up BpmOaFjml rows by definition id and type
 * through the injected manager, then returns every BpmOaFjmlsl whose calalogId is one of their
 * ids.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.branovik.base.exception.BaseException;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.base.util.UniqueIdUtil;
import com.branovik.bpm.persistence.dao.BpmOaFjmlslDao;
import com.branovik.bpm.persistence.manager.BpmOaFjmlManager;
import com.branovik.bpm.persistence.manager.BpmOaFjmlslManager;
import com.branovik.bpm.persistence.model.BpmOaFjml;
import com.branovik.bpm.persistence.model.BpmOaFjmlsl;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 文件目录
 *
 */
@Service
public class BpmOaFjmlslManagerImpl extends BaseManagerImpl<BpmOaFjmlslDao, BpmOaFjmlsl> implements BpmOaFjmlslManager {


    /**
     * Queried only by getByDefId, to find the BpmOaFjml ids whose rows are returned.
     */
    @Resource
    BpmOaFjmlManager bpmOaFjmlManager;

    @Override
    public BpmOaFjmlsl getDetail(String id) {
        return get(id);
    }


    @Override
    @Transactional
    public void createOrUpdate(BpmOaFjmlsl bpmOaFjmlsl) {

        // With an empty or null fileJson nothing is saved and the call returns normally.
        if(StringUtil.isNotEmpty(bpmOaFjmlsl.getFileJson())){
            // Any failure in here is rethrown, so a non-array payload or a bad entry fails the
            // call and the rows saved before it roll back with the transaction.
            try {
                ArrayNode arrays = (ArrayNode) JsonUtil.toJsonNode(bpmOaFjmlsl.getFileJson());
                for (JsonNode node : arrays) {
                    // Entries without a response object are skipped, as are responses whose fileId
                    // is empty.
                    if (node.has("response")) {
                        if (BeanUtils.isNotEmpty(node.get("response").get("fileId"))) {
                            String fileId = node.get("response").get("fileId").asText();
                            // fileName is read without a check, so a response lacking it makes get
                            // return null and asText throw, which fails the whole call.
                            String fileName = node.get("response").get("fileName").asText();
                            BpmOaFjmlsl oaFjmlsl = new BpmOaFjmlsl();
                            // Each row gets a new id, so saving the same JSON twice adds a second
                            // set of rows instead of matching earlier ones by fileId.
                            oaFjmlsl.setId(UniqueIdUtil.getSuid());
                            oaFjmlsl.setCalalogId(bpmOaFjmlsl.getCalalogId());
                            oaFjmlsl.setInstId(bpmOaFjmlsl.getInstId());
                            oaFjmlsl.setFileId(fileId);
                            oaFjmlsl.setFileName(fileName);
                            // Only this entry's JSON is kept on the row, not the whole array.
                            oaFjmlsl.setFileJson(JsonUtil.toJson(node));
                            super.saveOrUpdate(oaFjmlsl);
                        }

                    }
                }
            }catch (Exception e ){
                throw new BaseException(e);
            }

        }
    }

    @Override
    public List<BpmOaFjmlsl> getByDefId(String defId,String type) {
        LambdaQueryWrapper<BpmOaFjml> wrapper =  Wrappers.<BpmOaFjml>lambdaQuery().eq(BpmOaFjml::getDefId,defId).eq(BpmOaFjml::getType,type);
        List<BpmOaFjml> list=	bpmOaFjmlManager.list(wrapper);
        List<String> ids = list.parallelStream().map(BpmOaFjml::getId).collect(Collectors.toList());
        // When no BpmOaFjml rows match, a new empty list is returned without running the second
        // query.
        if(BeanUtils.isEmpty(ids)){
            return new ArrayList<>();
        }
        LambdaQueryWrapper<BpmOaFjmlsl> slWrapper = Wrappers.<BpmOaFjmlsl>lambdaQuery().in(BpmOaFjmlsl::getCalalogId,ids);
        return this.list(slWrapper);
    }
}
