package com.branovik.base.groovy;

/**
 * Stand-in for the framework's IScript: the marker of Spring beans that process scripts may call.
 */
public interface IScript {
}
