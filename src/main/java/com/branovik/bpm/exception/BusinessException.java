package com.branovik.bpm.exception;

/**
 * Unchecked business error, e.g. thrown by a condition script; its message is shown as it is.
 */
public class BusinessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries only a message; no cause is chained.
	 */
	public BusinessException(String msg) {
		super(msg);
	}

}
