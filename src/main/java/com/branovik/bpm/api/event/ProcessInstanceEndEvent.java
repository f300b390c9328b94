/*
 * Spring application event published when a process instance ends; the constructor only takes a
 * BpmDelegateExecution, so listeners can cast getSource() back to that type.
 */
package com.branovik.bpm.api.event;

import com.branovik.bpm.api.model.delegate.BpmDelegateExecution;

import org.springframework.context.ApplicationEvent;

/**
 * 流程结束事件
 */
public class ProcessInstanceEndEvent extends ApplicationEvent {
	private static final long serialVersionUID = 3649593203179292948L;

	public ProcessInstanceEndEvent(BpmDelegateExecution source) {
		super(source);
	}
	
}
