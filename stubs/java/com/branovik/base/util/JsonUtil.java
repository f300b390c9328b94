package com.branovik.base.util;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the framework's JsonUtil, on Jackson.
 */
public class JsonUtil {
	private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new JavaTimeModule())
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	public static ObjectMapper getMapper() {
		return MAPPER;
	}

	public static String toJson(Object obj) throws IOException {
		return obj instanceof String ? (String) obj : MAPPER.writeValueAsString(obj);
	}

	public static String toJsonString(Object obj) {
		try {
			return toJson(obj);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** A string is parsed as JSON; any other object is converted. */
	public static JsonNode toJsonNode(Object obj) throws IOException {
		return obj instanceof String ? MAPPER.readTree((String) obj) : MAPPER.valueToTree(obj);
	}

	public static <T> T toBean(String json, Class<T> clazz) throws IOException {
		return MAPPER.readValue(json, clazz);
	}

	public static <T> T toBean(Object obj, Class<T> clazz) throws IOException {
		return obj instanceof String ? toBean((String) obj, clazz) : MAPPER.convertValue(obj, clazz);
	}

	public static <T> T toBean(String json, TypeReference<T> type) throws IOException {
		return MAPPER.readValue(json, type);
	}

	public static <T> List<T> toList(String json, Class<T> clazz) {
		try {
			return MAPPER.readValue(json, MAPPER.getTypeFactory().constructCollectionType(List.class, clazz));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static Map<String, Object> toMap(String json) throws IOException {
		return MAPPER.readValue(json, new TypeReference<Map<String, Object>>() {});
	}

	public static String getString(JsonNode node, String key) {
		return getString(node, key, null);
	}

	public static String getString(JsonNode node, String key, String defaultValue) {
		JsonNode value = node == null ? null : node.get(key);
		return value == null || value.isNull() ? defaultValue : value.asText();
	}

	public static boolean getBoolean(JsonNode node, String key, boolean defaultValue) {
		JsonNode value = node == null ? null : node.get(key);
		return value == null || value.isNull() ? defaultValue : value.asBoolean();
	}

	/** The value at a dotted path such as "a.b". */
	public static String getStrByPath(JsonNode node, String path) {
		JsonNode value = node;
		for (String key : path.split("\\.")) {
			value = value == null ? null : value.get(key);
		}
		return value == null || value.isNull() ? null : value.asText();
	}
}
