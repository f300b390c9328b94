package com.branovik.uc.api.service;

import com.branovik.uc.api.model.IUser;

import java.util.List;

/**
 * Stand-in for the user center's user service API.
 */
public interface IUserService {
	IUser getUserById(String userId);

	List<IUser> getUserByIds(String commaIds);
}
