/*
 * Context for the plugin that picks the initiator's department leader. Its title and description
 * are one fixed text, and it names LeadershipPlugin as the runtime class. It writes jobSkipScript
 * together with the keys of logicCal and extract as XML. Both parsers read only jobSkipScript back
 * into a new definition.
 */
package com.branovik.bpm.plugin.usercalc.leadership.context;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.api.plugin.core.context.AbstractUserCalcPluginContext;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.runtime.RunTimePlugin;
import com.branovik.bpm.plugin.usercalc.leadership.def.LeadershipPluginDef;
import com.branovik.bpm.plugin.usercalc.leadership.runtime.LeadershipPlugin;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.Element;

public class LeadershipPluginContext extends AbstractUserCalcPluginContext {


	/**
	 * 序列化serialVersionUID
	 */
	private static final long serialVersionUID = 6561914713551147197L;

	/**
	 * 取的描述
	 */
	@Override
	public String getDescription() {
		// The same fixed text as getTitle; nothing from the definition is included.
		return "发起人的部门分管领导";
	}
	
	/**
	 * 取抬头
	 */
	@Override
	public String getTitle() {
		return "发起人的部门分管领导";
	}

	/**
	 * 返回插件类
	 */
	@Override
	public Class<? extends RunTimePlugin> getPluginClass() {
		return LeadershipPlugin.class;
	}

	/**
	 * 返回插件的xml用于承载各个插件设置到节点中的数据。
	 */
	@Override
	public String getPluginXml() {
		LeadershipPluginDef def = (LeadershipPluginDef) this.getBpmPluginDef();
		if(def == null){
			// With no definition set, an empty string is returned and no XML is produced.
			return "";
		}
		
		// getLogicCal and getExtract must be non-null or this throws; jobSkipScript is XML-escaped.
		return "<leadership xmlns=\"http://www.bpm-vendor.example/bpm/plugins/userCalc/leadership\"\tlogicCal=\"" + def.getLogicCal().getKey() + "\" extract=\"" + def.getExtract().getKey()
						+"\" jobSkipScript=\""+StringEscapeUtils.escapeXml(def.getJobSkipScript())+"\"/>";
	}

	/**
	 * 解析xml中的插件定义。
	 */
	@Override
	protected BpmPluginDef parseElement(Element element) {
		LeadershipPluginDef def = new LeadershipPluginDef();
		// A missing attribute yields "" from getAttribute. A script written as the text null comes
		// back as "null", which the definition's setter turns into "".
		String jobSkipScript = element.getAttribute("jobSkipScript");
		def.setJobSkipScript(jobSkipScript);
		return def;
	}

	/**
	 * 解析json中的插件定义。
	 */
	@Override
	protected BpmPluginDef parseJson(ObjectNode pluginJson) {
		LeadershipPluginDef def = new LeadershipPluginDef();
		// Whatever JsonUtil returns goes through the setter, so the text "null" is stored as "".
		String jobSkipScript = JsonUtil.getString(pluginJson, "jobSkipScript");
		def.setJobSkipScript(jobSkipScript);
		return def;
	}
}
