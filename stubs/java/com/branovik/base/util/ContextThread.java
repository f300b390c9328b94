package com.branovik.base.util;

/**
 * Stand-in for the framework's thread-context hook: the host's thread cleaner calls cleanAll on every
 * bean implementing it when a request or job thread ends.
 */
public interface ContextThread {
	void cleanAll();
}
