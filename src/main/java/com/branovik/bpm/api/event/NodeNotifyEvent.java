/*
 * Spring application event whose source is the NodeNotifyModel describing the node notification;
 * listeners read it back through getSource.
 */
package com.branovik.bpm.api.event;

import org.springframework.context.ApplicationEvent;

/**
 * 节点通知事件，由流程引擎在节点的事件时机发布
 */
public class NodeNotifyEvent extends ApplicationEvent {
	private static final long serialVersionUID = 1L;

	public NodeNotifyEvent(NodeNotifyModel model) {
		super(model);
	}
}
