/*
 * Identifies a task executor, either a user or a group, by id, name and type, with an optional
 * code and group type. The three-argument constructor leaves code and group type null, and the
 * converters set them afterwards. The type string decides how extraction expands the identity:
 * "user" is looked up as one user, "group" as its members.
 */
package com.branovik.bpm.model.identity;

import com.branovik.bpm.api.model.identity.BpmIdentity;

/**
 * 执行人身份的默认实现。
 */
public class DefaultBpmIdentity implements BpmIdentity {
	private static final long serialVersionUID = 1L;

	protected String id;
	protected String code;
	protected String name;
	protected String type;
	protected String groupType;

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
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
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

	@Override
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String getGroupType() {
		return groupType;
	}

	@Override
	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}
}
