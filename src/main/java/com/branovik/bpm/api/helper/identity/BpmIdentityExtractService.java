/*
 * A single method maps a list of identities to a list of users; each implementation decides how
 * groups expand.
 */
package com.branovik.bpm.api.helper.identity;

import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.uc.api.model.IUser;

import java.util.List;

/**
 * 把执行人身份展开为用户
 */
public interface BpmIdentityExtractService {

	List<IUser> extractUser(List<BpmIdentity> bpmIdentities);
}
