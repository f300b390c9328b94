package com.branovik.base.util;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the framework's Base64 helper: UTF-8 text to and from Base64.
 */
public class Base64 {
	public static String getBase64(String str) {
		return str == null ? null : java.util.Base64.getEncoder().encodeToString(str.getBytes(StandardCharsets.UTF_8));
	}

	public static String getFromBase64(String str) {
		return str == null ? null : new String(java.util.Base64.getMimeDecoder().decode(str), StandardCharsets.UTF_8);
	}
}
