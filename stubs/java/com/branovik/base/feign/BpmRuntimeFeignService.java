package com.branovik.base.feign;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the workflow runtime server behind the BpmRuntimeFeignService client. It answers the
 * route content (JSON text) of a business key in a system from the content its caller puts into it.
 */
@Component
public class BpmRuntimeFeignService {
	protected final Map<String, String> contents = new LinkedHashMap<>();

	public void putContent(String bizKey, String sysCode, String content) {
		contents.put(sysCode + ":" + bizKey, content);
	}

	public String getContent(String bizKey, String sysCode) {
		return contents.get(sysCode + ":" + bizKey);
	}
}
