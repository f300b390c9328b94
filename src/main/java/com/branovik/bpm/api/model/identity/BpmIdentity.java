package com.branovik.bpm.api.model.identity;

import java.io.Serializable;

/**
 * 流程中的执行人身份：一个用户（type "user"），或一个组（type "group"，groupType 为组的类型，如流程角色）。
 */
public interface BpmIdentity extends Serializable {
	/**
	 * 用户或组的id
	 */
	String getId();

	/**
	 * 用户账号或组编码
	 */
	String getCode();

	String getName();

	/**
	 * "user" 或 "group"
	 */
	String getType();

	/**
	 * groupType only applies when type is group, so set both together.
	 */
	void setType(String type);

	String getGroupType();

	void setGroupType(String groupType);
}
