package com.branovik.base.feign;

import com.branovik.base.model.CommonResult;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the user center server behind the UCFeignService client. It answers from the users
 * and orgs its caller puts into it: users as {id, account, fullname, email, mobile, orgId},
 * orgs as {id, code, name, path, parentId, hrOrgTypeId}.
 */
@Component
public class UCFeignService {
	protected final Map<String, ObjectNode> users = new LinkedHashMap<>();
	protected final Map<String, ObjectNode> orgs = new LinkedHashMap<>();

	public void putUser(ObjectNode user) {
		users.put(user.get("id").asText(), user);
	}

	public void putOrg(ObjectNode org) {
		orgs.put(org.get("id").asText(), org);
	}

	public CommonResult<JsonNode> getUserById(String userId) {
		ObjectNode user = users.get(userId);
		return new CommonResult<>(user != null, user == null ? "用户不存在" : null, user);
	}

	public ArrayNode getUserByIds(String commaIds) {
		ArrayNode result = JsonNodeFactory.instance.arrayNode();
		for (String id : commaIds.split(",")) {
			if (users.containsKey(id)) {
				result.add(users.get(id));
			}
		}
		return result;
	}

	public ObjectNode getOrgByIdOrCode(String idOrCode) {
		return orgs.values().stream()
				.filter(o -> idOrCode.equals(o.path("id").asText()) || idOrCode.equals(o.path("code").asText()))
				.findFirst().orElse(null);
	}

	/** The user's org id and the path of that org; empty for an unknown user or one without an org. */
	public Map<String, String> getOidanduid(String userId) {
		Map<String, String> result = new HashMap<>();
		ObjectNode user = users.get(userId);
		if (user != null && user.hasNonNull("orgId")) {
			ObjectNode org = getOrgByIdOrCode(user.get("orgId").asText());
			result.put("orgId", user.get("orgId").asText());
			result.put("orgPath", org == null ? null : org.path("path").asText(null));
		}
		return result;
	}
}
