package com.branovik.bpm.engine.def;

import com.branovik.base.util.Dom4jUtil;
import com.branovik.base.util.StringUtil;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;

/**
 * 描述：流程定义xml片段的替换与添加。
 * The XPath prefixes are resolved against the namespaces declared on the definition's root.
 */
public class DefXmlHandlerUtil {

	/**
	 * 将xml片段写入root：xPathItem找到的元素被替换，找不到则添加到xPath元素下。
	 * @param root 定义文档根元素
	 * @param xml 新的元素xml
	 * @param xPath 父元素路径
	 * @param xPathItem 已有元素路径
	 */
	public static void handXmlDom(Element root, String xml, String xPath, String xPathItem) {
		// Edits root in place and returns nothing; the caller must serialise the document.
		Element item = Dom4jUtil.loadXml(xml).getRootElement();
		// xPath is only read when xPathItem matches nothing, and then it must match an element.
		Node old = root.selectSingleNode(xPathItem);
		if (old != null) {
			replace(old, item);
		} else {
			((Element) root.selectSingleNode(xPath)).add(item);
		}
	}

	/**
	 * 用xml片段替换定义中xPath找到的元素（xml为空则删除），找不到则添加到xParentPath元素下。
	 * @param defXml 定义xml
	 * @param xml 新的元素xml
	 * @param xParentPath 父元素路径
	 * @param xPath 元素路径
	 * @return 新的定义xml
	 */
	public static String getXml(String defXml, String xml, String xParentPath, String xPath) {
		Document doc = Dom4jUtil.loadXml(defXml);
		Element root = doc.getRootElement();
		Node old = root.selectSingleNode(xPath);
		// Empty xml means delete: an existing element is removed, and with none the document is
		// returned as it was.
		if (StringUtil.isEmpty(xml)) {
			if (old != null) {
				old.detach();
			}
		} else if (old != null) {
			replace(old, Dom4jUtil.loadXml(xml).getRootElement());
		} else {
			((Element) root.selectSingleNode(xParentPath)).add(Dom4jUtil.loadXml(xml).getRootElement());
		}
		return doc.asXML();
	}

	private static void replace(Node old, Element item) {
		Element parent = old.getParent();
		// The index is read before detach, because detach removes the node from its parent.
		int index = parent.indexOf(old);
		old.detach();
		// Inserting at the old index keeps the sibling order, so the new element sits where the
		// old one was.
		parent.content().add(index, item);
	}
}
