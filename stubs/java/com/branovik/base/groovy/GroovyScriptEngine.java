package com.branovik.base.groovy;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the framework's Groovy script engine: runs a script with the given variables bound,
 * and the IScript beans under their bean names.
 */
@Component
public class GroovyScriptEngine {
	@Autowired(required = false)
	Map<String, IScript> scripts = new HashMap<>();

	private Object execute(String script, Map<String, Object> vars) {
		Map<String, Object> binding = new HashMap<>(scripts);
		binding.putAll(vars);
		return new GroovyShell(new Binding(binding)).evaluate(script);
	}

	public boolean executeBoolean(String script, Map<String, Object> vars) {
		Object result = execute(script, vars);
		return result instanceof Boolean ? (Boolean) result : Boolean.parseBoolean(String.valueOf(result));
	}

	public String executeString(String script, Map<String, Object> vars) {
		Object result = execute(script, vars);
		return result == null ? "" : result.toString();
	}
}
