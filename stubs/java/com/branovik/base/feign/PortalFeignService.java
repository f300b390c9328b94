package com.branovik.base.feign;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the portal server behind the PortalFeignService client. It answers properties from
 * those its caller puts into it (alias to value), and keeps the meeting apply status it is sent,
 * per process instance, as {status, busData}.
 */
@Component
public class PortalFeignService {
	protected final Map<String, String> props = new LinkedHashMap<>();
	protected final Map<String, Map<String, String>> meetingApplyStatus = new LinkedHashMap<>();

	public void putProperty(String alias, String value) {
		props.put(alias, value);
	}

	public String getPropertyByAlias(String alias) {
		return props.get(alias);
	}

	public Map<String, String> getAllProps() {
		return new LinkedHashMap<>(props);
	}

	public void updateMeetingApplyStatus(String instId, String status, String busData) {
		Map<String, String> apply = new LinkedHashMap<>();
		apply.put("status", status);
		apply.put("busData", busData);
		meetingApplyStatus.put(instId, apply);
	}

	public Map<String, String> getMeetingApplyStatus(String instId) {
		return meetingApplyStatus.get(instId);
	}
}
