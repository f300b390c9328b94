package com.branovik.bpm.api.context;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The business data of the current flow action, by business object alias. Each business data node holds
 * boDefAlias and data; the maps hold alias to data.
 */
public class BpmContextUtil {
	/**
	 * These are separate slots, and clearBoInThreadContext clears only the second, leaving the
	 * action context as set.
	 */
	private static final ThreadLocal<Map<String, ObjectNode>> BO_CONTEXT = new ThreadLocal<>();
	private static final ThreadLocal<Map<String, ObjectNode>> BO_THREAD_CONTEXT = new ThreadLocal<>();

	/** 业务数据放入流程动作上下文 */
	public static void setBoToContext(List<ObjectNode> boDatas) {
		BO_CONTEXT.set(toMap(boDatas));
	}

	public static Map<String, ObjectNode> getBoFromContext() {
		return BO_CONTEXT.get();
	}

	/** 业务数据放入线程上下文，供条件脚本使用 */
	public static void setBoToThreadContext(List<ObjectNode> boDatas) {
		BO_THREAD_CONTEXT.set(toMap(boDatas));
	}

	public static Map<String, ObjectNode> getBoFromThreadContext() {
		return BO_THREAD_CONTEXT.get();
	}

	public static void clearBoInThreadContext() {
		BO_THREAD_CONTEXT.remove();
	}

	/**
	 * Keeps list order, and a repeated alias replaces the earlier data. data must be a JSON object
	 * or absent, and a null list throws.
	 */
	private static Map<String, ObjectNode> toMap(List<ObjectNode> boDatas) {
		Map<String, ObjectNode> map = new LinkedHashMap<>();
		for (ObjectNode boData : boDatas) {
			map.put(boData.path("boDefAlias").asText(), (ObjectNode) boData.get("data"));
		}
		return map;
	}
}
