/*
 * Builds an ext:wordPrints XML fragment from a list of Word print definitions and splices it into
 * a process definition's stored BPMN XML. The entry method loads the definition and groups the
 * whole list under the single key "global". It then renders each group into a fragment and passes
 * the global fragment, with the ext:extProcess parent path and the wordPrints target path, to
 * DefXmlHandlerUtil.getXml, whose result is returned.
 */
package com.branovik.bpm.engine.def.impl.handler;

import com.branovik.base.exception.BaseException;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.model.process.def.BpmDefinition;
import com.branovik.bpm.api.model.process.def.BpmWordPrintDef;
import com.branovik.bpm.engine.def.AbstractBpmDefXmlHandler;
import com.branovik.bpm.engine.def.DefXmlHandlerUtil;
import com.jamesmurty.utils.XMLBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Service;

/**
 * word打印xml处理<br>
 */
@Service
public class WordPrintDefBpmDefXmlHandler extends AbstractBpmDefXmlHandler<List<BpmWordPrintDef>> {

	@Override
	protected String getXml(String defId, String nodeId, List<BpmWordPrintDef> list) throws Exception {
		BpmDefinition def = bpmDefinitionManager.getById(defId);
		// 获取流程定义bpmn20.xml内容。
		String defXml = def.getBpmnXml();
		String xParentPath = "//ext:extProcess";
		String xPath = "//ext:extProcess/ext:wordPrints";
		// map key为global，值为打印数据对象列表。
		Map<String, List<BpmWordPrintDef>> map = getByWordPrint(list);
		// 获取打印的xml。
		Map<String, String> xmlMap = getXml(map);
		// 只有全局的。
		String globalXml = xmlMap.get("global");
		// An empty input list produces no "global" group, so an empty string is passed on in place
		// of null.
		if (globalXml == null) {
			globalXml = "";
		}
		String rtnXml = DefXmlHandlerUtil.getXml(defXml, globalXml, xParentPath, xPath);
		map.remove("global");
		xmlMap.remove("global");
		return rtnXml;
	}

	/**
	 * 获取打印的xml。<br>
	 * @param map
	 * @return
	 */
	private Map<String, String> getXml(Map<String, List<BpmWordPrintDef>> map) {
		Map<String, String> xmlMap = new HashMap<String, String>();
		Set<String> set = map.keySet();
		Iterator<String> it = set.iterator();
		while (it.hasNext()) {
			String key = it.next();
			List<BpmWordPrintDef> wordPrintList = map.get(key);
			String xml = getByWordPrintDef(wordPrintList);
			xmlMap.put(key, xml);
		}
		return xmlMap;
	}

	/**
	 * word打印数据<br>
	 * @param wordPrintDefList
	 * @return
	 */
	private Map<String, List<BpmWordPrintDef>> getByWordPrint(List<BpmWordPrintDef> wordPrintDefList) {

		// Every definition goes into the one "global" list in input order, so three entries a, b,
		// c give {global=[a, b, c]}.
		Map<String, List<BpmWordPrintDef>> map = new HashMap<String, List<BpmWordPrintDef>>();
		
		for (BpmWordPrintDef def : wordPrintDefList) {
			List<BpmWordPrintDef> list = map.get("global");
			// The first entry creates and registers the list, and later entries append to that
			// same list.
			if (BeanUtils.isEmpty(list)) {
				list = new ArrayList<BpmWordPrintDef>();
				list.add(def);
				map.put("global", list);
			} else {
				list.add(def);
			}
		}
		return map;
	}

	private String getByWordPrintDef(List<BpmWordPrintDef> wordPrintList) {
		// An empty group yields an empty string rather than an empty wrapper element.
		if(BeanUtils.isEmpty(wordPrintList)) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		try {
			// The wrapper and its ext namespace declaration are written by hand. Each entry is
			// built as its own XMLBuilder document and appended as a string with a trailing
			// newline.
			sb.append("<ext:wordPrints xmlns:ext=\"http://www.bpm-vendor.example/bpm\">");
			for (BpmWordPrintDef wordPrint : wordPrintList) {
				// Only desc falls back to empty text when it is empty; the other fields go in as
				// the getters return them.
				XMLBuilder xmlBuilder = XMLBuilder.create("ext:wordPrintDef")
						.e("ext:alias").t(wordPrint.getAlias()).up()
						.e("ext:name").t(wordPrint.getName()).up()
						.e("ext:preview").t(wordPrint.getPreview()).up()
						.e("ext:download").t(wordPrint.getDownload()).up()
						.e("ext:watermark").t(wordPrint.getWatermark()).up()
						.e("ext:range").t(wordPrint.getRange()).up()
						.e("ext:desc").t(StringUtil.isNotEmpty(wordPrint.getDesc()) ? wordPrint.getDesc() : "").up();
				sb.append(xmlBuilder.asString() + "\n");
			}
			sb.append("</ext:wordPrints>");
		} catch (Exception e) {
			// Any build or serialization failure is rethrown as a BaseException that keeps the
			// original cause.
			throw new BaseException(e.getMessage(), e);
		}
		return sb.toString();
	}
}
