/*
 * Mutable bean that holds one engine action's instance id, action name, business data, process
 * variables and transit values. Both maps start empty, so the getters and addTransitVars work
 * without any setup.
 */
package com.branovik.bpm.api.cmd;

import java.util.HashMap;
import java.util.Map;

/**
 * 流程动作命令：实例、动作名、业务数据、流程变量及动作各步骤之间传递的变量
 */
public class BaseActionCmd implements ActionCmd {
	protected String instId;
	protected String actionName;
	protected String busData;
	/**
	 * setVariables replaces this map with the caller's own map rather than copying entries into
	 * it, so the caller and the command then share one map.
	 */
	protected Map<String, Object> variables = new HashMap<>();
	protected Map<String, Object> transitVars = new HashMap<>();

	@Override
	public String getInstId() {
		return instId;
	}

	public void setInstId(String instId) {
		this.instId = instId;
	}

	@Override
	public String getActionName() {
		return actionName;
	}

	public void setActionName(String actionName) {
		this.actionName = actionName;
	}

	@Override
	public String getBusData() {
		return busData;
	}

	public void setBusData(String busData) {
		this.busData = busData;
	}

	@Override
	public Map<String, Object> getVariables() {
		return variables;
	}

	public void setVariables(Map<String, Object> variables) {
		this.variables = variables;
	}

	@Override
	public Map<String, Object> getTransitVars() {
		return transitVars;
	}

	@Override
	public Object getTransitVars(String key) {
		// Returns null both for an absent key and for a key mapped to null, because HashMap.get
		// does not tell them apart.
		return transitVars.get(key);
	}

	@Override
	public void addTransitVars(String key, Object value) {
		transitVars.put(key, value);
	}
}
