/*
 * Expands a list of process identities into user-center users. User identities are looked up one
 * by one and skipped when not found. Group identities pull in the group's members by group type
 * and id. Identities of any other type are ignored. Duplicates are kept, so a user listed directly
 * and also through a group appears twice.
 */
package com.branovik.bpm.helper.identity;

import com.branovik.bpm.api.helper.identity.BpmIdentityExtractService;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.uc.api.model.IUser;
import com.branovik.uc.api.service.IOrgService;
import com.branovik.uc.api.service.IUserService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 把执行人身份展开为用户：用户身份从用户中心取用户，组身份取组内用户
 */
@Service
public class DefaultBpmIdentityExtractService implements BpmIdentityExtractService {
	@Resource
	IUserService userService;
	@Resource
	IOrgService orgService;

	@Override
	public List<IUser> extractUser(List<BpmIdentity> bpmIdentities) {
		List<IUser> users = new ArrayList<IUser>();
		for (BpmIdentity identity : bpmIdentities) {
			if ("user".equals(identity.getType())) {
				IUser user = userService.getUserById(identity.getId());
				if (user != null) {
					users.add(user);
				}
			} else if ("group".equals(identity.getType())) {
				users.addAll(orgService.getUserGroupService().getUserListByGroup(identity.getGroupType(), identity.getId()));
			}
		}
		return users;
	}
}
