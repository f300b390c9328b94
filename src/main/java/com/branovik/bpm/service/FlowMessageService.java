package com.branovik.bpm.service;

import com.branovik.base.jms.FlowMessage;

/**
 * JMS 消息接收处理服务
 *
 */
public interface FlowMessageService {
	
	/**
	 * 处理消息
	 * @param message
	 */
	void handlerFlowJmsMessage(FlowMessage message);

}
