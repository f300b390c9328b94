/*
 * Declares a variable store where every operation comes in two forms, a plain one and a "Local"
 * one, with matching signatures for reading, writing, checking and removing variables by name.
 * Implementations must keep the two sets of methods consistent with each other.
 */
package com.branovik.bpm.api.model.delegate;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public interface BpmVariable {
	public Map<String, Object> getVariables();

	public Map<String, Object> getVariablesLocal();

	public Object getVariable(String variableName);

	public Object getVariableLocal(String variableName);

	public Set<String> getVariableNames();

	public Set<String> getVariableNamesLocal();
	
	public void setVariable(String variableName, Object value);

	/**
	 * Unlike setVariable, which returns void, this returns an Object. Callers should not assume
	 * the two setters behave the same.
	 */
	public Object setVariableLocal(String variableName, Object value);
	
	public void setVariables(Map<String, ? extends Object> variables);
	
	public void setVariablesLocal(Map<String, ? extends Object> variables);

	public boolean hasVariables();

	public boolean hasVariablesLocal();

	public boolean hasVariable(String variableName);

	public boolean hasVariableLocal(String variableName);

	public void createVariableLocal(String variableName, Object value);

	public void removeVariable(String variableName);

	public void removeVariableLocal(String variableName);

	public void removeVariables(Collection<String> variableNames);

	public void removeVariablesLocal(Collection<String> variableNames);

	/**
	 * These no-argument overloads take no name filter, unlike the Collection versions above.
	 */
	public void removeVariables();

	public void removeVariablesLocal();
}
