/*
 * After a task is created, passes the task carried by the event to
 * NodeEmptyUserService.doTaskJump; this listener has order 1 among Spring listeners.
 */
package com.branovik.bpm.listener;

import com.branovik.bpm.api.event.TaskPostCreateEvent;
import com.branovik.bpm.api.model.delegate.BpmDelegateTask;
import com.branovik.bpm.api.service.NodeEmptyUserService;

import javax.annotation.Resource;

import org.springframework.context.ApplicationListener;
import org.springframework.core.Ordered;
import org.springframework.stereotype.Service;

@Service
public class TaskPostCreateEventListener implements ApplicationListener<TaskPostCreateEvent>, Ordered {
    @Resource
    NodeEmptyUserService nodeEmptyUserService;
    @Override
    public int getOrder() {
        return 1;
    }

    @Override
    public void onApplicationEvent(TaskPostCreateEvent ev) {
        // The event source must be a BpmDelegateTask; any other source type raises
        // ClassCastException here.
        BpmDelegateTask delegateTask =( BpmDelegateTask)ev.getSource();
        nodeEmptyUserService.doTaskJump(delegateTask);
    }
}
