package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.model.BpmTaskMessage;

/**
 * BpmTaskMessage  服务类
 */
public interface BpmTaskMessageManager extends BaseManager<BpmTaskMessage> {

    /**
     * BpmTaskMessage明细
     */
    BpmTaskMessage getDetail(String id);

    /**
     * 新增或更新 BpmTaskMessage
     */
    void createOrUpdate(BpmTaskMessage bpmTaskMessage);
}
