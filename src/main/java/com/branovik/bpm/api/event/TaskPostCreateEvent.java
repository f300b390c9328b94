/*
 * Spring application event whose constructor accepts only a BpmDelegateTask, so getSource always
 * yields one for listeners to cast back.
 */
package com.branovik.bpm.api.event;

import com.branovik.bpm.api.model.delegate.BpmDelegateTask;

import org.springframework.context.ApplicationEvent;

/**
 * 任务创建后事件，事件源为新建的任务
 */
public class TaskPostCreateEvent extends ApplicationEvent {
	private static final long serialVersionUID = 1L;

	public TaskPostCreateEvent(BpmDelegateTask source) {
		super(source);
	}

}
