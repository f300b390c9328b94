package com.branovik.uc.api.model;

/**
 * Stand-in for the user center's user group (an org, a role, a flow role...).
 */
public interface IGroup {
	String getGroupId();

	String getGroupCode();

	String getName();

	String getGroupType();
}
