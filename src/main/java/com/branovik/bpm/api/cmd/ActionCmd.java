package com.branovik.bpm.api.cmd;

import java.util.Map;

/**
 * The command of one engine action (start, approve, back ...): its business data, variables and the values
 * handed on between the steps of the action.
 */
public interface ActionCmd {
	String getInstId();

	String getActionName();

	String getBusData();

	Map<String, Object> getVariables();

	/**
	 * Values passed between the steps of one action, kept apart from the process variables in
	 * getVariables().
	 */
	Map<String, Object> getTransitVars();

	Object getTransitVars(String key);

	void addTransitVars(String key, Object value);
}
