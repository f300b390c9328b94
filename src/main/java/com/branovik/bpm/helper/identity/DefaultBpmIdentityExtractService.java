package com.branovik.bpm.helper.identity;

import com.branovik.bpm.api.helper.identity.BpmIdentityExtractService;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.uc.api.model.IUser;
import com.branovik.uc.api.service.IUserService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 把执行人身份展开为用户：用户身份从用户中心取用户
 */
@Service
public class DefaultBpmIdentityExtractService implements BpmIdentityExtractService {
	@Resource
	IUserService userService;

	@Override
	public List<IUser> extractUser(List<BpmIdentity> bpmIdentities) {
		List<IUser> users = new ArrayList<IUser>();
		for (BpmIdentity identity : bpmIdentities) {
			if ("user".equals(identity.getType())) {
				IUser user = userService.getUserById(identity.getId());
				if (user != null) {
					users.add(user);
				}
			}
		}
		return users;
	}
}
