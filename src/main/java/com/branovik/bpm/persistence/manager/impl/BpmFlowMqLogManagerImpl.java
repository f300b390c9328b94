/*
 * Writes one push log row per call. buildLog copies its arguments into a new BpmFlowMqLog, stamps
 * logTime with the server's local time, and saves it through create. The id is left unset for
 * MyBatis-Plus to assign.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.bpm.persistence.dao.BpmFlowMqLogDao;
import com.branovik.bpm.persistence.manager.BpmFlowMqLogManager;
import com.branovik.bpm.persistence.model.BpmFlowMqLog;

import java.time.LocalDateTime;

import org.springframework.stereotype.Service;

/**
 * 流程待办消息推送日志 服务实现类
 */
@Service
public class BpmFlowMqLogManagerImpl extends BaseManagerImpl<BpmFlowMqLogDao, BpmFlowMqLog> implements BpmFlowMqLogManager {

    @Override
    public void buildLog(String type, String subject, String content, int status, String exception, String instId, String taskId, String ownerId, String ownerName) {
        BpmFlowMqLog log = new BpmFlowMqLog();
        log.setType(type);
        log.setSubject(subject);
        log.setContent(content);
        // The int status is boxed into the Integer field, so logs built here never have a null
        // status.
        log.setStatus(status);
        log.setException(exception);
        log.setProcInstId(instId);
        log.setTaskId(taskId);
        log.setOwnerId(ownerId);
        log.setOwnerName(ownerName);
        log.setLogTime(LocalDateTime.now());
        create(log);
    }
}
