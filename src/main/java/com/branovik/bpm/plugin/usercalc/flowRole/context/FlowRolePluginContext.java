/*
 * Describes the flow-role user-calculation plugin to the plugin framework. It supplies a title, a
 * description and the runtime class FlowRolePlugin. It also converts a FlowRolePluginDef to and
 * from XML and JSON: the two parse methods build a fresh definition holding the code, name and
 * description, and getPluginXml writes those values back as attributes together with the logic and
 * extract keys.
 */
package com.branovik.bpm.plugin.usercalc.flowRole.context;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.api.plugin.core.context.AbstractUserCalcPluginContext;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.runtime.RunTimePlugin;
import com.branovik.bpm.plugin.usercalc.flowRole.def.FlowRolePluginDef;
import com.branovik.bpm.plugin.usercalc.flowRole.runtime.FlowRolePlugin;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.Element;

/**
 * <pre> 
 * 描述：流程角色插件 上下文
 * </pre>
 */
public class FlowRolePluginContext extends AbstractUserCalcPluginContext {
	private static final long serialVersionUID = -5261531157333798291L;

	@Override
	public String getDescription() {
		// The description shown is the flow role name, not the definition's description field;
		// with no definition set it is an empty string.
		FlowRolePluginDef def = (FlowRolePluginDef) getBpmPluginDef();
		if (def == null) {
			return "";
		}
		return def.getFlowRoleName();
	}

	@Override
	public String getTitle() {
		return "流程角色";
	}

	@Override
	public Class<? extends RunTimePlugin> getPluginClass() {
		return FlowRolePlugin.class;
	}

	@Override
	public String getPluginXml() {
		BpmPluginDef bpmPluginDef = getBpmPluginDef();
		// 强制转换
		FlowRolePluginDef def = (FlowRolePluginDef) bpmPluginDef;
		// With no definition attached there is nothing to serialize, so an empty string is
		// returned instead of an element.
		if (def == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		sb.append("<flowRole xmlns=\"http://www.bpm-vendor.example/bpm/plugins/userCalc/flowRole\" ");
		// The three free-text values are XML-escaped so that a quote or ampersand in, for example,
		// a role name cannot end the attribute early; the logic and extract values are written as
		// their enum keys.
		sb.append("  logicCal=\"" + def.getLogicCal().getKey() + "\" extract=\"" + def.getExtract().getKey() + "\" description=\"" + StringEscapeUtils.escapeXml(def.getDescription()) + "\" flowRoleCode=\"" + StringEscapeUtils.escapeXml(def.getFlowRoleCode())
				+ "\" flowRoleName=\"" + StringEscapeUtils.escapeXml(def.getFlowRoleName()) + "\">");		
		sb.append("</flowRole>");
		return sb.toString();
	}

	@Override
	protected BpmPluginDef parseElement(Element element) {
		FlowRolePluginDef def = new FlowRolePluginDef();
		// 获取属性。
		String description = element.getAttribute("description");
		String flowRoleCode = element.getAttribute("flowRoleCode");
		String flowRoleName = element.getAttribute("flowRoleName");
		def.setDescription(description);
		def.setFlowRoleCode(flowRoleCode);
		def.setFlowRoleName(flowRoleName);
		return def;
	}

	@Override
	protected BpmPluginDef parseJson(ObjectNode pluginJson) throws Exception {
		FlowRolePluginDef def = new FlowRolePluginDef();
		String description = JsonUtil.getString(pluginJson, "description");
		String flowRoleCode = JsonUtil.getString(pluginJson, "flowRoleCode");
		String flowRoleName = JsonUtil.getString(pluginJson, "flowRoleName");
		def.setDescription(description);
		def.setFlowRoleCode(flowRoleCode);
		def.setFlowRoleName(flowRoleName);
		return def;
	}

}
