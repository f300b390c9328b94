package com.branovik.base.util;

import java.util.Collection;

/**
 * Stand-in for the framework's StringUtil.
 */
public class StringUtil {
	public static boolean isEmpty(String str) {
		return str == null || str.isEmpty();
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/** "0" counts as empty too: ids use it for "none". */
	public static boolean isZeroEmpty(String str) {
		return isEmpty(str) || "0".equals(str);
	}

	public static boolean isNotZeroEmpty(String str) {
		return !isZeroEmpty(str);
	}

	public static String join(Collection<String> list) {
		return String.join(",", list);
	}

	public static String substringBeforeLast(String str, String separator) {
		return org.apache.commons.lang3.StringUtils.substringBeforeLast(str, separator);
	}
}
