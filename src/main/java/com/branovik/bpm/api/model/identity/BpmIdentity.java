package com.branovik.bpm.api.model.identity;

import java.io.Serializable;

/**
 * 流程人员（用户或组）
 */
public interface BpmIdentity extends Serializable {
	String getId();

	String getName();

	/**
	 * 类型：user 用户，group 组
	 */
	String getType();
}
