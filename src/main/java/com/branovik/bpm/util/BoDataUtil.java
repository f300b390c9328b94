package com.branovik.bpm.util;

import com.branovik.base.util.JsonUtil;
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
}
