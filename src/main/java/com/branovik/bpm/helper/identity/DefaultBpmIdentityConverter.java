/*
 * Converts user-center users and groups into process identities. Users become type "user" with the
 * account as code. Groups become type "group", with group code and group type copied; identity
 * extraction needs the group type to look up the group's members.
 */
package com.branovik.bpm.helper.identity;

import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.model.identity.DefaultBpmIdentity;
import com.branovik.uc.api.model.IGroup;
import com.branovik.uc.api.model.IUser;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 把用户中心的用户、组转换为流程的执行人身份。
 */
@Component
public class DefaultBpmIdentityConverter {

	public BpmIdentity convertUser(IUser user) {
		DefaultBpmIdentity identity = new DefaultBpmIdentity(user.getUserId(), user.getFullname(), "user");
		identity.setCode(user.getAccount());
		return identity;
	}

	public List<BpmIdentity> convertUserList(List<IUser> users) {
		List<BpmIdentity> identities = new ArrayList<BpmIdentity>();
		// Keeps input order; an empty list gives an empty result.
		for (IUser user : users) {
			identities.add(convertUser(user));
		}
		return identities;
	}

	public BpmIdentity convertGroup(IGroup group) {
		DefaultBpmIdentity identity = new DefaultBpmIdentity(group.getGroupId(), group.getName(), "group");
		identity.setCode(group.getGroupCode());
		identity.setGroupType(group.getGroupType());
		return identity;
	}
}
