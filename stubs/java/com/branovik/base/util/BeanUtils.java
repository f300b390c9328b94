package com.branovik.base.util;

import com.fasterxml.jackson.databind.JsonNode;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for the framework's BeanUtils: emptiness checks over strings, collections, maps, arrays and JSON nodes.
 */
public class BeanUtils {
	public static boolean isEmpty(Object o) {
		if (o == null) {
			return true;
		}
		if (o instanceof CharSequence) {
			return ((CharSequence) o).length() == 0;
		}
		if (o instanceof Collection) {
			return ((Collection<?>) o).isEmpty();
		}
		if (o instanceof Map) {
			return ((Map<?, ?>) o).isEmpty();
		}
		if (o instanceof JsonNode) {
			JsonNode node = (JsonNode) o;
			return node.isNull() || node.isMissingNode() || (node.isContainerNode() && node.size() == 0);
		}
		return o.getClass().isArray() && Array.getLength(o) == 0;
	}

	public static boolean isNotEmpty(Object o) {
		return !isEmpty(o);
	}

	/** A value as text: "" for null, JSON text for a JSON node, else its toString. */
	public static String ObjectToString(Object o) {
		return o == null ? "" : o.toString();
	}
}
