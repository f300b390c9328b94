/*
 * Primary FlowMessageService bean that decodes each flow message's Base64 content and hands the
 * text and the message type to the to-do push service.
 */
package com.branovik.bpm.service.impl;

import com.branovik.base.jms.FlowMessage;
import com.branovik.base.util.Base64;
import com.branovik.bpm.service.FlowMessageService;
import com.branovik.bpm.service.TodoMsgPushService;

import javax.annotation.Resource;

import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

/**
 * FlowMessageService 的实现：把流程消息交给待办推送服务，推送到待办系统
 *
 */
@Primary
@Service
public class FlowMessageServiceImpl implements FlowMessageService {

	@Resource
	TodoMsgPushService todoMsgPushService;

	/**
	 * 消息内容为Base64编码的JSON，解码后按消息类型推送
	 */
	@Override
	public void handlerFlowJmsMessage(FlowMessage message) {
		String msgStr = Base64.getFromBase64(message.getContent());
		// The third argument is always passed as null from here.
		todoMsgPushService.handlerFlowJmsMessage(msgStr, message.getType(), null);
	}

}
