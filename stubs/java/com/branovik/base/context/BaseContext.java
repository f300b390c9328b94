package com.branovik.base.context;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the framework's request context: the tenant of this thread (null until one is set). Callers switch to
 * a temporary tenant and set the previous one back when done.
 */
@Component
public class BaseContext {
	private static final ThreadLocal<String> TENANT_ID = new ThreadLocal<>();

	public String getCurrentTenantId() {
		return TENANT_ID.get();
	}

	public void setTempTenantId(String tenantId) {
		TENANT_ID.set(tenantId);
	}
}
