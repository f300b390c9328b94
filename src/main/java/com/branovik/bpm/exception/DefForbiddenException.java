/*
 * Unchecked exception holding a message and an optional wrapped cause, so callers need not declare
 * it.
 */
package com.branovik.bpm.exception;

public class DefForbiddenException extends RuntimeException {
	private static final long serialVersionUID = -3911980847054828710L;

	public DefForbiddenException(String msg) {
        super(msg);
    }

    public DefForbiddenException(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
