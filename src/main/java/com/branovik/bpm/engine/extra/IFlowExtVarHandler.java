/*
 * Contract for a named extension variable: getKey gives its name and getVal its value.
 */
package com.branovik.bpm.engine.extra;

public interface IFlowExtVarHandler {

	 public abstract Object getVal();
	 
	 public abstract String getKey();
}
