package com.branovik.uc.api.impl.service;

import com.branovik.base.feign.UCFeignService;
import com.branovik.uc.api.model.IUser;
import com.branovik.uc.api.model.User;
import com.branovik.uc.api.service.IUserService;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the user center's user service: reads the users held by the UCFeignService stand-in.
 */
@Service
public class UserServiceImpl implements IUserService {
	@Resource
	UCFeignService ucFeignService;

	@Override
	public IUser getUserById(String userId) {
		List<IUser> users = getUserByIds(userId);
		return users.isEmpty() ? null : users.get(0);
	}

	@Override
	public List<IUser> getUserByIds(String commaIds) {
		List<IUser> users = new ArrayList<>();
		for (JsonNode node : ucFeignService.getUserByIds(commaIds)) {
			User user = new User(node.path("id").asText(), node.path("account").asText(), node.path("fullname").asText());
			user.setEmail(node.path("email").asText(null));
			user.setMobile(node.path("mobile").asText(null));
			users.add(user);
		}
		return users;
	}
}
