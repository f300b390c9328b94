/*
 * Unchecked exception with a message and an optional wrapped cause; callers need not declare it.
 */
package com.branovik.bpm.exception;

public class NoTaskUserException extends RuntimeException {

	private static final long serialVersionUID = 8370606920599997592L;

	public NoTaskUserException(String msg) {
        super(msg);
    }

    public NoTaskUserException(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
