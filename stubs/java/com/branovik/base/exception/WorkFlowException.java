package com.branovik.base.exception;

/**
 * Stand-in for the framework's workflow exception.
 */
public class WorkFlowException extends BaseException {
	private static final long serialVersionUID = 1L;

	public WorkFlowException(String message) {
		super(message);
	}

	public WorkFlowException(String message, Throwable cause) {
		super(message, cause);
	}
}
