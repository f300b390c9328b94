/*
 * Describes a user-calculation plugin that picks approvers by functional line. It supplies fixed
 * title text, a description built from the definition's name, and the runtime class to run. It
 * also converts the definition held by the base class to and from XML and JSON. parseElement and
 * parseJson read only code, name and jobSkipScript, while getPluginXml writes those three plus
 * logicCal and extract.
 */
package com.branovik.bpm.plugin.usercalc.functionalLine.context;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.api.plugin.core.context.AbstractUserCalcPluginContext;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.runtime.RunTimePlugin;
import com.branovik.bpm.plugin.usercalc.functionalLine.def.FunctionalLinePluginDef;
import com.branovik.bpm.plugin.usercalc.functionalLine.runtime.FunctionalLinePlugin;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.Element;

public class FunctionalLinePluginContext extends AbstractUserCalcPluginContext {


	/**
	 * 序列化serialVersionUID
	 */
	private static final long serialVersionUID = 6561914713551147197L;

	/**
	 * 取的描述
	 */
	@Override
	public String getDescription() {
		FunctionalLinePluginDef def = (FunctionalLinePluginDef) this.getBpmPluginDef();
		// The description is the title text followed by the definition's name.
		return "职能线审批人："+def.getName();
	}
	
	/**
	 * 取抬头
	 */
	@Override
	public String getTitle() {
		return "职能线审批人";
	}

	/**
	 * 返回插件类
	 */
	@Override
	public Class<? extends RunTimePlugin> getPluginClass() {
		return FunctionalLinePlugin.class;
	}

	/**
	 * 返回插件的xml用于承载各个插件设置到节点中的数据。
	 */
	@Override
	public String getPluginXml() {
		FunctionalLinePluginDef def = (FunctionalLinePluginDef) this.getBpmPluginDef();
		// With no definition set, an empty string is returned, so the node carries no plugin XML.
		if(def == null){
			return "";
		}
		// Code, name and script are XML-escaped, so a double quote in them stays inside its attribute.
		String xml = "<functionalLine xmlns=\"http://www.bpm-vendor.example/bpm/plugins/userCalc/functionalLine\" "
				+ "logicCal=\"%s\"  extract=\"%s\" code=\"%s\" name=\"%s\" jobSkipScript=\"%s\" />"; 
		// logicCal and extract are formatted through their toString, unescaped. A null value,
		// escaped or not, is formatted by String.format as the text null.
		xml=String.format(xml,def.getLogicCal(),def.getExtract(),StringEscapeUtils.escapeXml(def.getCode()),StringEscapeUtils.escapeXml(def.getName()),StringEscapeUtils.escapeXml(def.getJobSkipScript()));
		return xml;
	}

	/**
	 * 解析xml中的插件定义。
	 */
	@Override
	protected BpmPluginDef parseElement(Element element) {
		FunctionalLinePluginDef def = new FunctionalLinePluginDef();
		// DOM getAttribute returns an empty string for a missing attribute, so absent fields
		// become "" rather than null.
		String code = element.getAttribute("code");
		String name = element.getAttribute("name");
		String jobSkipScript = element.getAttribute("jobSkipScript");
		
		def.setJobSkipScript(jobSkipScript);
		def.setCode(code);
		def.setName(name);
		return def;
	}

	/**
	 * 解析json中的插件定义。
	 */
	@Override
	protected BpmPluginDef parseJson(ObjectNode pluginJson) {
		FunctionalLinePluginDef def = new FunctionalLinePluginDef();
		String name = JsonUtil.getString(pluginJson, "name");
		String code = JsonUtil.getString(pluginJson, "code");
		String jobSkipScript = JsonUtil.getString(pluginJson, "jobSkipScript");
		
		def.setJobSkipScript(jobSkipScript);
		def.setCode(code);
		def.setName(name);
		return def;
	}
}
