package com.branovik.bpm.service;

/**
 * 这是待办app的消息订阅服务
 */
public interface TodoMsgPushService {
	
	/**
	 * 处理消息
	 * @param msgStr
	 * @param type
	 * @param tenantCode
	 */
	void handlerFlowJmsMessage(String msgStr,String type,String tenantCode) ;

}
