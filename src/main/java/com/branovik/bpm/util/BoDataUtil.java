/*
 * Reshapes business form data between one object keyed by alias and a list of {boDefAlias, data}
 * entries. converFormData splits the object into entries, and hanlerData folds entries back into
 * one object. toJSON and getMap take one entry's data as JSON or as a map.
 */
package com.branovik.bpm.util;

import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.api.model.process.inst.BpmProcessInstance;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 业务数据工具
 */
public class BoDataUtil {

	/**
	 * 表单数据 {boAlias:{字段...}} 转为业务数据列表，每项含 boDefAlias 与 data
	 */
	public static List<ObjectNode> converFormData(String formData) throws IOException {
		List<ObjectNode> boDatas = new ArrayList<>();
		// The parsed object's field order gives the entry order, so for {"a":{..},"b":{..}} the
		// list holds a and then b.
		Iterator<Map.Entry<String, JsonNode>> fields = JsonUtil.toJsonNode(formData).fields();
		while (fields.hasNext()) {
			Map.Entry<String, JsonNode> field = fields.next();
			ObjectNode boData = JsonNodeFactory.instance.objectNode();
			boData.put("boDefAlias", field.getKey());
			boData.set("data", field.getValue());
			boDatas.add(boData);
		}
		return boDatas;
	}

	/**
	 * 业务数据（含 boDefAlias 与 data）的数据json；不要子表时去掉其中的子表（数组）字段
	 */
	public static ObjectNode toJSON(ObjectNode boData, boolean needSub) {
		// Works on a deep copy, so removing sub-table arrays leaves the caller's entry intact; a
		// missing or non-object data value fails here.
		ObjectNode json = ((ObjectNode) boData.get("data")).deepCopy();
		if (!needSub) {
			for (Iterator<JsonNode> it = json.elements(); it.hasNext();) {
				if (it.next().isArray()) {
					it.remove();
				}
			}
		}
		return json;
	}

	/**
	 * 业务数据转为Map
	 */
	public static Map<String, Object> getMap(ObjectNode data) {
		return JsonUtil.getMapper().convertValue(data, new TypeReference<Map<String, Object>>() {});
	}

	/**
	 * 把实例的业务数据 [{boDefAlias, data}] 合并为 {boDefAlias: data}。
	 * 这里不保存节点的字段权限，所以节点id不限制字段，所有字段都保留。
	 */
	public static ObjectNode hanlerData(BpmProcessInstance instance, String nodeId, List<ObjectNode> boDatas) {
		ObjectNode result = JsonNodeFactory.instance.objectNode();
		for (ObjectNode boData : boDatas) {
			// A repeated alias overwrites the data of the earlier entry.
			result.set(boData.get("boDefAlias").asText(), boData.get("data"));
		}
		return result;
	}
}
