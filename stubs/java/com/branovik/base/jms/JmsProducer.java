package com.branovik.base.jms;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the message broker's producer: it keeps each message it is sent, with its queue,
 * in the order sent, where a run or a test can read them.
 */
@Component
public class JmsProducer {
	public static final String DEFAULT_QUEUE = "default";

	private final List<Object[]> sent = new ArrayList<>();

	public synchronized void sendToQueue(Object message) {
		sent.add(new Object[] {DEFAULT_QUEUE, message});
	}

	public synchronized void sendToQueue(String payload, String queueName) {
		sent.add(new Object[] {queueName, payload});
	}

	/** Each entry is {queue name, message}. */
	public synchronized List<Object[]> getSent() {
		return new ArrayList<>(sent);
	}

	public synchronized void clear() {
		sent.clear();
	}
}
