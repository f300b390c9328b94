package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.BpmFlowMqLog;

/**
 * 流程待办消息推送日志 服务类
 */
public interface BpmFlowMqLogManager extends BaseManager<BpmFlowMqLog> {

    /**
     * 记录一条推送日志
     * @param type 消息类型
     * @param subject 标题
     * @param content 消息内容
     * @param status 1 成功，0 失败
     * @param exception 异常信息
     */
    void buildLog(String type, String subject, String content, int status, String exception, String instId, String taskId, String ownerId, String ownerName);
}
