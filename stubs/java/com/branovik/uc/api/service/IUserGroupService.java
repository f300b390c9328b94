package com.branovik.uc.api.service;

import com.branovik.uc.api.model.IGroup;
import com.branovik.uc.api.model.IUser;

import java.util.List;

/**
 * Stand-in for the user center's user group service: a group of a type by id or code, and its users.
 */
public interface IUserGroupService {
	IGroup getGroupByIdOrCode(String groupType, String idOrCode);

	List<IUser> getUserListByGroup(String groupType, String groupId);
}
