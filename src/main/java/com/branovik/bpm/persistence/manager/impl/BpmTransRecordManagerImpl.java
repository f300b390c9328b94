/*
 * Spring service for BpmTransRecord with no logic of its own; all behavior comes from
 * BaseManagerImpl over BpmTransRecordDao.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.bpm.persistence.dao.BpmTransRecordDao;
import com.branovik.bpm.persistence.manager.BpmTransRecordManager;
import com.branovik.bpm.persistence.model.vo.BpmTransRecord;

import org.springframework.stereotype.Service;

/**
 * Injection by name must use bpmTransRecordManager1.
 */
@Service("bpmTransRecordManager1")
public class BpmTransRecordManagerImpl extends BaseManagerImpl<BpmTransRecordDao, BpmTransRecord> implements BpmTransRecordManager {

}
