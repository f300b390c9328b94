package com.branovik.uc.api.impl.util;

import com.branovik.uc.api.model.IUser;

/**
 * Stand-in for the user center's request context: the current user of this thread, null when nobody is logged in.
 * The host (the web layer's sign-in) sets it.
 */
public class ContextUtil {
	private static final ThreadLocal<IUser> CURRENT_USER = new ThreadLocal<>();

	public static IUser getCurrentUser() {
		return CURRENT_USER.get();
	}

	public static String getCurrentUserId() {
		IUser user = getCurrentUser();
		return user == null ? null : user.getUserId();
	}

	public static void setCurrentUser(IUser user) {
		CURRENT_USER.set(user);
	}
}
