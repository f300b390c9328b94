package com.branovik.base.groovy;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the framework's Groovy script engine: runs a script with the given variables bound.
 */
@Component
public class GroovyScriptEngine {
	private Object execute(String script, Map<String, Object> vars) {
		return new GroovyShell(new Binding(vars)).evaluate(script);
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
