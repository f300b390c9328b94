package com.branovik.bpm.model.identity;

import com.branovik.bpm.api.model.identity.BpmIdentity;

/**
 * 流程人员
 */
public class DefaultBpmIdentity implements BpmIdentity {
	private static final long serialVersionUID = 1L;
	private String id;
	private String name;
	private String type;

	public DefaultBpmIdentity() {
	}

	public DefaultBpmIdentity(String id, String name, String type) {
		this.id = id;
		this.name = name;
		this.type = type;
	}

	@Override
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	@Override
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	@Override
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
