package com.branovik.base.enums;

/**
 * Stand-in for the framework's response error kinds.
 */
public enum ResponseErrorEnums {
	TASK_NOT_FOUND
}
