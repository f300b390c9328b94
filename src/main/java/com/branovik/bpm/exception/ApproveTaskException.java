/*
 * Unchecked exception for task approval failures, carrying a message and optionally the underlying
 * cause.
 */
package com.branovik.bpm.exception;

public class ApproveTaskException extends RuntimeException {

    private static final long serialVersionUID = -6237354795951526417L;

    public ApproveTaskException(String msg) {
        super(msg);
    }

    public ApproveTaskException(String msg, Throwable throwable) {
        super(msg, throwable);
    }

}
