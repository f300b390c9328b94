package com.branovik.bpm.jms;

/**
 * 流程用于发送消息生产者的接口
 */
public interface BnsJmsProducer {
	
	/**
	 * 发送消息到指定队列
	 * @param queueName
	 * @param message
	 */
	void sendToQueue(String queueName,String message);
}
