package com.branovik.uc.api.impl.service;

import com.branovik.base.feign.UCFeignService;
import com.branovik.uc.api.model.IGroup;
import com.branovik.uc.api.model.IUser;
import com.branovik.uc.api.model.User;
import com.branovik.uc.api.service.IOrgService;
import com.branovik.uc.api.service.IUserGroupService;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the user center's org service and its user group service. It answers from the groups
 * its caller puts into it, as {id, code, name, groupType, userIds: [user id...]}; the users of a group
 * are those of the user center stand-in (UCFeignService).
 */
@Service
public class OrgServiceImpl implements IOrgService, IUserGroupService {
	protected final Map<String, ObjectNode> groups = new LinkedHashMap<>();

	@Resource
	UCFeignService ucFeignService;

	public void putGroup(ObjectNode group) {
		groups.put(group.get("groupType").asText() + ":" + group.get("id").asText(), group);
	}

	@Override
	public IUserGroupService getUserGroupService() {
		return this;
	}

	@Override
	public IGroup getGroupByIdOrCode(String groupType, String idOrCode) {
		for (ObjectNode group : groups.values()) {
			if (groupType.equals(group.path("groupType").asText())
					&& (idOrCode.equals(group.path("id").asText()) || idOrCode.equals(group.path("code").asText()))) {
				return new Group(group);
			}
		}
		return null;
	}

	@Override
	public List<IUser> getUserListByGroup(String groupType, String groupId) {
		List<IUser> users = new ArrayList<>();
		ObjectNode group = groups.get(groupType + ":" + groupId);
		if (group != null) {
			for (JsonNode userId : group.path("userIds")) {
				JsonNode user = ucFeignService.getUserById(userId.asText()).getValue();
				if (user != null) {
					users.add(new User(user.get("id").asText(), user.get("account").asText(), user.get("fullname").asText()));
				}
			}
		}
		return users;
	}

	static class Group implements IGroup {
		private final ObjectNode group;

		Group(ObjectNode group) {
			this.group = group;
		}

		@Override
		public String getGroupId() {
			return group.get("id").asText();
		}

		@Override
		public String getGroupCode() {
			return group.path("code").asText();
		}

		@Override
		public String getName() {
			return group.path("name").asText();
		}

		@Override
		public String getGroupType() {
			return group.get("groupType").asText();
		}
	}
}
