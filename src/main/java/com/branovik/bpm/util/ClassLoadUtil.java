/*
 * Delegates to BpmTransUtil.transform, passing id, name and xml unchanged.
 */
package com.branovik.bpm.util;

/**
 * 类加载工具。
 *
 */
public class ClassLoadUtil {

	public static String transform(String id, String name,String xml) throws Exception {
		return BpmTransUtil.transform(id, name,xml);
	}
	
	
}
