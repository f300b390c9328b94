package com.branovik.base.exception;

import com.branovik.base.enums.ResponseErrorEnums;

/**
 * Stand-in for the framework's unchecked base exception.
 */
public class BaseException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	private ResponseErrorEnums error;

	public BaseException(String message) {
		super(message);
	}

	public BaseException(String message, Throwable cause) {
		super(message, cause);
	}

	public BaseException(Throwable cause) {
		super(cause);
	}

	public BaseException(ResponseErrorEnums error, String message) {
		super(message);
		this.error = error;
	}

	/** The kind of error, when one was given. */
	public ResponseErrorEnums getError() {
		return error;
	}
}
