package com.branovik.bpm.helper.identity;

import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.model.identity.DefaultBpmIdentity;
import com.branovik.uc.api.model.IUser;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 把用户中心的用户转换为流程的执行人身份。
 */
@Component
public class DefaultBpmIdentityConverter {

	public List<BpmIdentity> convertUserList(List<IUser> users) {
		List<BpmIdentity> identities = new ArrayList<BpmIdentity>();
		for (IUser user : users) {
			identities.add(new DefaultBpmIdentity(user.getUserId(), user.getFullname(), "user"));
		}
		return identities;
	}
}
