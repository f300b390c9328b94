/*
 * Service contract for BpmTransRecord, inheriting every operation from BaseManager and adding
 * none.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.vo.BpmTransRecord;

public interface BpmTransRecordManager extends BaseManager<BpmTransRecord> {

}
