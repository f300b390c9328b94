/*
 * Declares three hooks that run plugins for an event type, one each for a delegate task, a
 * delegate execution and a plain BpmTask; the Void return type means callers can only get null
 * back.
 */
package com.branovik.bpm.service;

import com.branovik.bpm.api.constant.EventType;
import com.branovik.bpm.api.model.delegate.BpmDelegateExecution;
import com.branovik.bpm.api.model.delegate.BpmDelegateTask;
import com.branovik.bpm.api.model.process.task.BpmTask;

/**
 * 流程事件服务接口类
 */
public interface FlowEventService {
    Void taskPluginExecute(BpmDelegateTask bpmDelegateTask, EventType eventType);

    Void executionPluginExecute(BpmDelegateExecution bpmDelegateExecution, EventType eventType);

    Void outTaskPluginExecute(BpmTask bpmTask, EventType eventType);
}
