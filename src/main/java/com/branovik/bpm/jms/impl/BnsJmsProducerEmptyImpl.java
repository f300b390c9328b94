/*
 * Fallback message producer that sends nothing: sendToQueue ignores the queue name and the message
 * and only logs a fixed warning.
 */
package com.branovik.bpm.jms.impl;

import com.branovik.bpm.jms.BnsJmsProducer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class BnsJmsProducerEmptyImpl implements BnsJmsProducer{
	private static final Logger logger = LoggerFactory.getLogger(BnsJmsProducerEmptyImpl.class);
	private final String WARN_MESSAGE="[FLOW_JMS]: There is no implements of BnsJmsProducer, so we can not send the message out.";
	@Override
	public void sendToQueue(String queueName, String message) {
		logger.warn(WARN_MESSAGE);
	}

}
