package com.branovik.uc.api.model;

/**
 * Stand-in for the user center's user type.
 */
public interface IUser {
	String getUserId();

	String getAccount();

	String getFullname();

	String getEmail();

	String getMobile();

	boolean isAdmin();
}
