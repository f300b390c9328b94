/*
 * Carries one execution delegate and the event type into execution plugins, on top of the engine
 * and organization service inherited from the abstract session. Nothing is filled by default and
 * nothing is validated, so the creator must call every setter before handing the session to a
 * plugin, or the matching getter returns null.
 */
package com.branovik.bpm.plugin.core.session;

import com.branovik.bpm.api.constant.EventType;
import com.branovik.bpm.api.model.delegate.BpmDelegateExecution;
import com.branovik.bpm.api.plugin.core.session.BpmExecutionPluginSession;

public class DefaultBpmExecutionPluginSession extends AbstractBpmPluginSession implements BpmExecutionPluginSession{

	private BpmDelegateExecution bpmDelegateExecution;
	private EventType eventType;
	
	
	@Override
	public BpmDelegateExecution getBpmDelegateExecution() {
		return bpmDelegateExecution;
	}
	public void setBpmDelegateExecution(BpmDelegateExecution bpmDelegateExecution) {
		this.bpmDelegateExecution = bpmDelegateExecution;
	}

	@Override
	public EventType getEventType() {
		return eventType;
	}
	public void setEventType(EventType eventType) {
		this.eventType = eventType;
	}

	
}
