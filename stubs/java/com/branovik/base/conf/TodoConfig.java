package com.branovik.base.conf;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the framework's to-do push switch, bound to the setting todo.enabled (off unless set).
 */
@Component
@ConfigurationProperties(prefix = "todo")
public class TodoConfig {
	private Boolean enabled = false;

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
}
