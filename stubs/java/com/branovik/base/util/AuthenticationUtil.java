package com.branovik.base.util;

import com.branovik.base.feign.UCFeignService;
import com.branovik.uc.api.impl.util.ContextUtil;

/**
 * Stand-in for the framework's AuthenticationUtil: the current user of ContextUtil, and that user's
 * main org as the user center (UCFeignService) holds it. Null when nobody is logged in.
 */
public class AuthenticationUtil {
	public static String getCurrentUserId() {
		return ContextUtil.getCurrentUserId();
	}

	public static String getCurrentUserMainOrgId() {
		String userId = getCurrentUserId();
		return userId == null ? null : AppUtil.getBean(UCFeignService.class).getOidanduid(userId).get("orgId");
	}
}
