package com.branovik.base.util;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;

/**
 * Stand-in for the framework's Dom4jUtil: parses XML text with dom4j.
 */
public class Dom4jUtil {
	public static Document loadXml(String xml) {
		try {
			return DocumentHelper.parseText(xml);
		} catch (DocumentException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}
}
