package com.branovik.base.model;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Stand-in for the framework's node factory that wraps business data for scripts.
 */
public class HtJsonNodeFactory extends JsonNodeFactory {
	private static final long serialVersionUID = 1L;

	public static HtJsonNodeFactory build() {
		return new HtJsonNodeFactory();
	}

	public HtObjectNode htObjectNode(ObjectNode node) {
		HtObjectNode htObjectNode = new HtObjectNode(this);
		htObjectNode.setAll(node);
		return htObjectNode;
	}
}
