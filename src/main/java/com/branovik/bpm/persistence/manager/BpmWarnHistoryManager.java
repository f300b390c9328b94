package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.model.BpmWarnHistory;

/**
 * 待办预警
 */
public interface BpmWarnHistoryManager extends BaseManager<BpmWarnHistory> {
    /**
     * 通过ID获取数据
     *
     * @param id
     * @return
     */
    public BpmWarnHistory getDetail(String id);

    /**
     * 保存数据
     *
     * @param bpmWarnHistory
     */
    public void createOrUpdate(BpmWarnHistory bpmWarnHistory);
}
