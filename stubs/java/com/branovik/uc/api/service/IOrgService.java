package com.branovik.uc.api.service;

/**
 * Stand-in for the user center's org service, as the plugin sessions carry it.
 */
public interface IOrgService {
	IUserGroupService getUserGroupService();
}
