/*
 * Spring application event whose source is the NotifyTaskModel of a task notification.
 */
package com.branovik.bpm.api.event;

import org.springframework.context.ApplicationEvent;

/**
 * 任务通知事件
 */
public class TaskNotifyEvent extends ApplicationEvent {
	private static final long serialVersionUID = 1L;

	public TaskNotifyEvent(NotifyTaskModel model) {
		super(model);
	}
}
