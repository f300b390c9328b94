/*
 * Carries one task delegate and the event type into task plugins, alongside the inherited engine
 * and organization service. All fields are plain mutable references with no defaults or checks, so
 * any setter the creator skips leaves its getter returning null.
 */
package com.branovik.bpm.plugin.core.session;

import com.branovik.bpm.api.constant.EventType;
import com.branovik.bpm.api.model.delegate.BpmDelegateTask;
import com.branovik.bpm.api.plugin.core.session.BpmTaskPluginSession;

public class DefaultBpmTaskPluginSession extends AbstractBpmPluginSession implements BpmTaskPluginSession{

	private BpmDelegateTask bpmDelegateTask;
	private EventType eventType;
	
	
	@Override
	public BpmDelegateTask getBpmDelegateTask() {
		return bpmDelegateTask;
	}
	public void setBpmDelegateTask(BpmDelegateTask bpmDelegateTask) {
		this.bpmDelegateTask = bpmDelegateTask;
	}

	@Override
	public EventType getEventType() {
		return eventType;
	}
	public void setEventType(EventType eventType) {
		this.eventType = eventType;
	}

	
	
}
