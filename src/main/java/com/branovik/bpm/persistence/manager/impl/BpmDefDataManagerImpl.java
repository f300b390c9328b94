/*
 * Deletes stored process definition data by one definition key or by a set of keys, through the
 * base mapper. It also reads a stored definition's BPMN XML, parses it with DefXmlUtil and returns
 * the extension properties of its process element.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.bpm.defxml.DefXmlUtil;
import com.branovik.bpm.defxml.entity.ext.ExtDefinitions;
import com.branovik.bpm.defxml.entity.ext.ExtProcess;
import com.branovik.bpm.defxml.entity.ext.ExtProperties;
import com.branovik.bpm.persistence.dao.BpmDefDataDao;
import com.branovik.bpm.persistence.manager.BpmDefDataManager;
import com.branovik.bpm.persistence.model.BpmDefData;

import java.util.Set;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BpmDefDataManagerImpl extends BaseManagerImpl<BpmDefDataDao, BpmDefData> implements BpmDefDataManager {
    @Override
    @Transactional
    public void delByDefKey(String defKey) {
        baseMapper.delByDefKey(defKey);
    }

    @Override
    public void delByDefKeys(Set<String> defKeys) {
        baseMapper.delByDefKeys(defKeys);
    }

    /**
     * Precondition: a row must exist whose primary key is this process definition id, and its XML
     * must yield an extension process, because each step dereferences the result of the one
     * before.
     */
    @Override
    public ExtProperties getExtPropertiesByProcDefId(String procDefId) throws Exception {
        BpmDefData bpmDefData = get(procDefId);
        ExtDefinitions definitions = DefXmlUtil.getDefinitionsByXml(bpmDefData.getBpmnXml());
        ExtProcess extProcess = definitions.getExtProcess();
        return extProcess.getExtProperties();
    }
}
