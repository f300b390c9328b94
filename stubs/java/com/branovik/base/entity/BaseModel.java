package com.branovik.base.entity;

import java.io.Serializable;

/**
 * Stand-in for the framework's MyBatis-Plus model base. It does not extend MyBatis-Plus Model,
 * whose pkVal() is public while the models declare it protected.
 */
public abstract class BaseModel<T> implements Serializable {
	private static final long serialVersionUID = 1L;

	protected Serializable pkVal() {
		return null;
	}
}
