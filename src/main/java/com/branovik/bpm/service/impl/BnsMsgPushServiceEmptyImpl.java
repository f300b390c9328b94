/*
 * Implements the message-push service by only logging one fixed warning on every call, whatever
 * arguments are passed. None of the five overrides reads its inputs, returns data or throws. Being
 * annotated @Service, it is registered as a Spring bean for BnsMsgPushService.
 */
package com.branovik.bpm.service.impl;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.branovik.bpm.api.model.process.inst.BpmProcessInstance;
import com.branovik.bpm.service.BnsMsgPushService;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 推送待办到流程平台消息推送默认实现类。该类不做任何处理
 *
 */
@Service
public class BnsMsgPushServiceEmptyImpl implements BnsMsgPushService {
	private static final Logger logger = LoggerFactory.getLogger(BnsMsgPushServiceEmptyImpl.class);
	/**
	 * Every override logs this same text at warn level, so the log cannot tell which event,
	 * instance or queue was involved.
	 */
	private final String WARN_MESSAGE = "[FLOW_JMS]: There is no implements of BnsJmsProducer, so we can not send the message out.";

	@Override
	public void toPushBnsMsg(String flowKey,String instanceId, int eventType, String businesskey, String sysCode,String subject, String taskId, String nodeId, String defId, String backHandMode) {
		logger.warn(WARN_MESSAGE);
	}

	@Override
	public void toPushBnsMsg(BpmProcessInstance instance, int eventType) {
		logger.warn(WARN_MESSAGE);
	}

	@Override
	public void toPushBnsFlowData(BpmProcessInstance instance, String queueName) {
		logger.warn(WARN_MESSAGE);
	}

	@Override
	public void toReCall(JsonNode log) throws JsonParseException, JsonMappingException, IOException {
		logger.warn(WARN_MESSAGE);
	}

	@Override
	public void toPushBnsMsg(BpmProcessInstance instance, int eventType, String taskId, String nodeId, String backHandMode) {
		logger.warn(WARN_MESSAGE);
	}

}
