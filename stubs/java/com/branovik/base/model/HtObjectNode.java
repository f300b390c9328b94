package com.branovik.base.model;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import groovy.lang.GroovyObject;
import groovy.lang.MetaClass;

import org.codehaus.groovy.runtime.InvokerHelper;

/**
 * Stand-in for the framework's script-friendly object node: a Groovy script reads its fields as
 * properties (data.field), text, numbers and booleans as plain values.
 */
public class HtObjectNode extends ObjectNode implements GroovyObject {
	private static final long serialVersionUID = 1L;

	public HtObjectNode(JsonNodeFactory nc) {
		super(nc);
	}

	@Override
	public Object getProperty(String name) {
		JsonNode value = get(name);
		if (value == null || value.isNull()) {
			return null;
		}
		if (value.isObject()) {
			return HtJsonNodeFactory.build().htObjectNode((ObjectNode) value);
		}
		if (value.isNumber()) {
			return value.numberValue();
		}
		if (value.isBoolean()) {
			return value.booleanValue();
		}
		return value.isTextual() ? value.asText() : value;
	}

	@Override
	public MetaClass getMetaClass() {
		return InvokerHelper.getMetaClass(getClass());
	}

	@Override
	public void setMetaClass(MetaClass metaClass) {
	}
}
