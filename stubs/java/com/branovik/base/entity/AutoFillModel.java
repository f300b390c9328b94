package com.branovik.base.entity;

/**
 * Stand-in for the framework's model base with audit fields filled automatically.
 */
public abstract class AutoFillModel<T> extends BaseModel<T> {
	private static final long serialVersionUID = 1L;
}
