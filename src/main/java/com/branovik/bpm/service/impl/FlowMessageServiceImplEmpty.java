/*
 * Registers a FlowMessageService bean whose handler accepts every message, null included, and does
 * nothing with it.
 */
package com.branovik.bpm.service.impl;

import com.branovik.base.jms.FlowMessage;
import com.branovik.bpm.service.FlowMessageService;

import org.springframework.stereotype.Service;

/**
 * FlowMessageService 的空实现
 *
 */
@Service
public class FlowMessageServiceImplEmpty implements FlowMessageService {
	
	@Override
	public void handlerFlowJmsMessage(FlowMessage message) {
		//空实现，不处理消息
	}

}
