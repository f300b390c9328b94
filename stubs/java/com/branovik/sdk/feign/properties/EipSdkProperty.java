package com.branovik.sdk.feign.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the EIP SDK's client settings, bound to eip.sdk.*.
 */
@Component
@ConfigurationProperties(prefix = "eip.sdk")
public class EipSdkProperty {
	private String tenantCode;

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
