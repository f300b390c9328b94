package com.branovik.base.feign;

import com.branovik.base.model.CommonResult;
import com.branovik.base.util.JsonUtil;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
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

	/**
	 * The start user's org: the given current org when known, else the user's own org, as
	 * {startUserOrgId, startUserOrgCode, startUserOrgName}.
	 */
	public JsonNode getMainOrgByUserIdAndCurOrgId(String userId, String curOrgId) {
		ObjectNode org = curOrgId == null ? null : orgs.get(curOrgId);
		ObjectNode user = userId == null ? null : users.get(userId);
		if (org == null && user != null) {
			org = orgs.get(user.path("orgId").asText());
		}
		ObjectNode result = JsonNodeFactory.instance.objectNode();
		if (org != null) {
			result.put("startUserOrgId", org.path("id").asText());
			result.put("startUserOrgCode", org.path("code").asText());
			result.put("startUserOrgName", org.path("name").asText());
		}
		return result;
	}

	/**
	 * Resolves the executors (excutorList: {id, name, type, groupType}) of each previewed node, as they
	 * arrive over the wire: a user gets its account and fullname, an org group becomes its users.
	 */
	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> calculateNodeUsers(List<Map<String, Object>> nodes) {
		List<Map<String, Object>> result = JsonUtil.getMapper().convertValue(nodes,
				new TypeReference<List<Map<String, Object>>>() {});
		for (Map<String, Object> node : result) {
			if (!(node.get("excutorList") instanceof List)) {
				continue;
			}
			List<Map<String, Object>> excutors = new ArrayList<>();
			for (Map<String, Object> identity : (List<Map<String, Object>>) node.get("excutorList")) {
				String id = String.valueOf(identity.get("id"));
				if ("user".equals(identity.get("type")) && users.containsKey(id)) {
					excutors.add(toExcutor(users.get(id)));
				} else if ("org".equals(identity.get("groupType"))) {
					users.values().stream().filter(u -> id.equals(u.path("orgId").asText()))
							.forEach(u -> excutors.add(toExcutor(u)));
				} else {
					excutors.add(identity);
				}
			}
			node.put("excutorList", excutors);
		}
		return result;
	}

	private Map<String, Object> toExcutor(ObjectNode user) {
		Map<String, Object> excutor = new LinkedHashMap<>();
		excutor.put("id", user.path("id").asText());
		excutor.put("name", user.path("fullname").asText());
		excutor.put("account", user.path("account").asText());
		excutor.put("type", "user");
		return excutor;
	}
}
