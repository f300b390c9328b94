package com.branovik.base.feign;

import com.branovik.base.model.CommonResult;
import com.branovik.base.util.JsonUtil;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the user center server behind the UCFeignService client. It answers from the users
 * and orgs its caller puts into it: users as {id, account, fullname, email, mobile, orgId},
 * orgs as {id, code, name, path, parentId, hrOrgTypeId}.
 * For the user-calculation plugins: a user may carry leaderId (the direct leader), an org stage
 * (1 company, 2 department), stageLevel and leaderId (the leader in charge). Rows of other kinds
 * go in with putRow: "job" {userId, orgId, jobCode} per holder of a job in an org; "functionalLine"
 * {code, orgId, userId} per approver of a line in an org; "postClose" {orgId, jobCode, repOrgId,
 * repJobCode} for a closed post and its replacement; "postReplace" {orgId, jobCode, repJobCode} for
 * a job that stands in for repJobCode. An org row applies to the org and the orgs under it.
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

	protected final Map<String, List<ObjectNode>> rows = new LinkedHashMap<>();

	public void putRow(String kind, ObjectNode row) {
		rows.computeIfAbsent(kind, k -> new ArrayList<>()).add(row);
	}

	private List<ObjectNode> rows(String kind) {
		return rows.getOrDefault(kind, Collections.emptyList());
	}

	/** The ids of the org and of the orgs above it, nearest first. */
	private List<String> orgChain(String orgId) {
		List<String> chain = new ArrayList<>();
		ObjectNode org = orgId == null ? null : getOrgByIdOrCode(orgId);
		while (org != null && !chain.contains(org.get("id").asText())) {
			chain.add(org.get("id").asText());
			org = org.hasNonNull("parentId") ? getOrgByIdOrCode(org.get("parentId").asText()) : null;
		}
		return chain;
	}

	/** The given org, or the user's own org when none is given. */
	private String orgOf(String userId, String orgId) {
		return orgId != null && !orgId.isEmpty() ? orgId : users.getOrDefault(userId, JsonNodeFactory.instance.objectNode()).path("orgId").asText(null);
	}

	private List<ObjectNode> usersOf(List<ObjectNode> rowList) {
		return rowList.stream().map(r -> users.get(r.path("userId").asText())).filter(u -> u != null).distinct().collect(Collectors.toList());
	}

	/** The approvers of the functional line in the org (or the user's org), else in the nearest org above it that has some. */
	public List<ObjectNode> getByFunctionalLine(String userId, String typeCode, String postCode) {
		for (String orgId : orgChain(orgOf(userId, postCode))) {
			List<ObjectNode> approvers = usersOf(rows("functionalLine").stream()
					.filter(r -> typeCode.equals(r.path("code").asText()) && orgId.equals(r.path("orgId").asText())).collect(Collectors.toList()));
			if (!approvers.isEmpty()) {
				return approvers;
			}
		}
		return new ArrayList<>();
	}

	/** The leader in charge of the org, or null. */
	public ObjectNode getDepLeaderShipByOrg(String orgId) {
		ObjectNode org = getOrgByIdOrCode(orgId);
		return org == null ? null : users.get(org.path("leaderId").asText());
	}

	/** The leader in charge of the user's org, or null. */
	public ObjectNode getDepLeaderShip(String userId) {
		String orgId = orgOf(userId, null);
		return orgId == null ? null : getDepLeaderShipByOrg(orgId);
	}

	/** The user's direct leader, or null. */
	public ObjectNode getSeniorLeader(String userId) {
		ObjectNode user = users.get(userId);
		return user == null ? null : users.get(user.path("leaderId").asText());
	}

	/** The holders of the job in the nearest org at the stage and stage level, from the org (or the user's org) upwards. */
	public List<ObjectNode> getByTypeLevel(String userId, Integer type, Integer level, String jobCode, String orgId) {
		for (String id : orgChain(orgOf(userId, orgId))) {
			ObjectNode org = getOrgByIdOrCode(id);
			if (type.equals(org.path("stage").asInt()) && level.equals(org.path("stageLevel").asInt())) {
				return usersOf(rows("job").stream()
						.filter(r -> id.equals(r.path("orgId").asText()) && r.path("jobCode").asText().equals(jobCode)).collect(Collectors.toList()));
			}
		}
		return new ArrayList<>();
	}

	/** State true; the value is the closing of the job's post in the org or above it, null when the post is open. */
	public CommonResult<ObjectNode> getPostCloseById(String orgId, String jobCode) {
		return new CommonResult<>(true, null, findPostRow("postClose", "jobCode", orgId, jobCode));
	}

	/** State true; the value is the post that stands in for the job in the org or above it (its jobCode), or null. */
	public CommonResult<ObjectNode> getPostReplaceByrepJobCode(String orgId, String jobCode) {
		return new CommonResult<>(true, null, findPostRow("postReplace", "repJobCode", orgId, jobCode));
	}

	private ObjectNode findPostRow(String kind, String jobField, String orgId, String jobCode) {
		List<String> chain = orgChain(orgId);
		return rows(kind).stream().filter(r -> r.path(jobField).asText().equals(jobCode) && chain.contains(r.path("orgId").asText()))
				.findFirst().orElse(null);
	}

	/** The holders of jobs whose code starts with the given code, in the user's org or above it. */
	public List<ObjectNode> getByStartInJob(String userId, String jobCode) {
		List<String> chain = orgChain(orgOf(userId, null));
		return usersOf(rows("job").stream().filter(r -> jobCode != null && r.path("jobCode").asText().startsWith(jobCode)
				&& chain.contains(r.path("orgId").asText())).collect(Collectors.toList()));
	}
}
