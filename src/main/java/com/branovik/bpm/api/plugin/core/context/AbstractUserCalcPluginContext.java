/*
 * Template for user calculation plugin contexts. Each parse overload asks the subclass to build
 * the plugin definition from an XML element or JSON text, then sets the shared logicCal and
 * extract options on it before storing it. Both paths resolve the options through
 * LogicType.fromKey and ExtractType.fromKey, so unknown values become OR and no extraction.
 */
package com.branovik.bpm.api.plugin.core.context;

import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.api.constant.ExtractType;
import com.branovik.bpm.api.constant.LogicType;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.plugin.core.plugindef.AbstractUserCalcPluginDef;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.Serializable;

import org.w3c.dom.Element;

/**
 * 人员计算插件上下文的基类：从节点的xml元素或json解析插件定义。子类解析自己的属性，
 * 运算方式 logicCal 和抽取方式 extract 由这里读取。
 */
public abstract class AbstractUserCalcPluginContext implements UserCalcPluginContext, Serializable {
	private static final long serialVersionUID = 1L;

	private BpmPluginDef bpmPluginDef;

	@Override
	public BpmPluginDef getBpmPluginDef() {
		return bpmPluginDef;
	}

	public void setBpmPluginDef(BpmPluginDef bpmPluginDef) {
		this.bpmPluginDef = bpmPluginDef;
	}

	/**
	 * 从插件的xml元素解析插件定义。
	 */
	public void parse(Element element) {
		BpmPluginDef def = parseElement(element);
		// A missing DOM attribute comes back as an empty string, which fromKey maps to its
		// default. Because the def is stored last, the field keeps its old value if parsing
		// throws.
		setLogicAndExtract(def, element.getAttribute("logicCal"), element.getAttribute("extract"));
		this.bpmPluginDef = def;
	}

	/**
	 * 从插件的json解析插件定义。
	 */
	public void parse(String pluginJson) throws Exception {
		// The cast expects the JSON text to be an object; an array or a scalar throws
		// ClassCastException here.
		ObjectNode json = (ObjectNode) JsonUtil.toJsonNode(pluginJson);
		BpmPluginDef def = parseJson(json);
		setLogicAndExtract(def, JsonUtil.getString(json, "logicCal"), JsonUtil.getString(json, "extract"));
		this.bpmPluginDef = def;
	}

	private void setLogicAndExtract(BpmPluginDef def, String logicCal, String extract) {
		// Every subclass def must extend AbstractUserCalcPluginDef; any other type throws
		// ClassCastException.
		AbstractUserCalcPluginDef userCalcDef = (AbstractUserCalcPluginDef) def;
		userCalcDef.setLogicCal(LogicType.fromKey(logicCal));
		userCalcDef.setExtract(ExtractType.fromKey(extract));
	}

	/**
	 * 插件设置的描述，显示在节点的人员设置中。
	 */
	public abstract String getDescription();

	/**
	 * 插件定义的xml，写回节点中。
	 */
	public abstract String getPluginXml();

	/**
	 * 子类解释xml并放到插件定义中。
	 */
	protected abstract BpmPluginDef parseElement(Element element);

	/**
	 * 子类解释json并放到插件定义中。
	 */
	protected abstract BpmPluginDef parseJson(ObjectNode pluginJson) throws Exception;
}
