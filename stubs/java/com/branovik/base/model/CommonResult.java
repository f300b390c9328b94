package com.branovik.base.model;

/**
 * Stand-in for the framework's CommonResult: state, message and value.
 */
public class CommonResult<T> {
	private boolean state;
	private String message;
	private T value;

	public CommonResult() {
	}

	public CommonResult(String message) {
		this(true, message);
	}

	public CommonResult(boolean state, String message) {
		this.state = state;
		this.message = message;
	}

	public CommonResult(boolean state, String message, T value) {
		this(state, message);
		this.value = value;
	}

	@SuppressWarnings("rawtypes")
	public static CommonResult ok() {
		return new CommonResult<>(true, null);
	}

	@SuppressWarnings("rawtypes")
	public static CommonResult error() {
		return new CommonResult<>(false, null);
	}

	@SuppressWarnings("rawtypes")
	public CommonResult message(String message) {
		this.message = message;
		return this;
	}

	public boolean getState() {
		return state;
	}

	public String getMessage() {
		return message;
	}

	public T getValue() {
		return value;
	}
}
