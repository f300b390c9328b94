/*
 * Spring application event for a process node path; its payload is the untyped source object that
 * listeners read back through getSource().
 */
package com.branovik.bpm.api.event;

import org.springframework.context.ApplicationEvent;

/**
 * 流程节点路径事件
 */
public class BpmNodePathEvent extends ApplicationEvent {
	private static final long serialVersionUID = 9152348202676359187L;

	public BpmNodePathEvent(Object source) {
		super(source);
	}

}
