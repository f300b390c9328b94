/*
 * Plugin context for a user-calculation step that picks department heads. It supplies fixed title
 * and description text and names ChooseDepHeadPlugin as the runtime class. It builds a
 * ChooseDepHeadPluginDef from either an XML element or a JSON node. getPluginXml writes back the
 * chooseOrgId, chooseOrgName and chooseMainLeader attributes that parseElement reads, plus
 * logicCal and extract taken from the inherited definition.
 */
package com.branovik.bpm.plugin.usercalc.choseDepHead.context;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.plugin.core.context.AbstractUserCalcPluginContext;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.runtime.RunTimePlugin;
import com.branovik.bpm.plugin.usercalc.choseDepHead.def.ChooseDepHeadPluginDef;
import com.branovik.bpm.plugin.usercalc.choseDepHead.runtime.ChooseDepHeadPlugin;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.Element;

public class ChooseDepHeadPluginContext extends AbstractUserCalcPluginContext {
	private static final long serialVersionUID = 6561914713551147197L;

	@Override
	public String getDescription() {
		return "选择部门负责人";
	}

	@Override
	public String getTitle() {
		return "选择部门负责人";
	}

	@Override
	public Class<? extends RunTimePlugin> getPluginClass() {
		return ChooseDepHeadPlugin.class;
	}

	@Override
	public String getPluginXml() {
		ChooseDepHeadPluginDef bpmPluginDef = (ChooseDepHeadPluginDef) this.getBpmPluginDef();
		// With no definition set, the plugin yields an empty string instead of an element.
		if(bpmPluginDef==null) {
			return "";
		}
		// Org id and name are XML-escaped, so a quote or ampersand in an org name stays inside its
		// attribute. The mainLeader flag prints as true or false.
		return String.format("<chooseDepHead xmlns=\"http://www.vendor.example/bpm/plugins/userCalc/chooseDepHead\" " +
				"logicCal=\"%s\"  extract=\"%s\" chooseOrgId=\"%s\" chooseOrgName=\"%s\" chooseMainLeader=\"%s\" />",
				bpmPluginDef.getLogicCal(), bpmPluginDef.getExtract(), StringEscapeUtils.escapeXml(bpmPluginDef.getChooseOrgId()), StringEscapeUtils.escapeXml(bpmPluginDef.getChooseOrgName()),
				Boolean.valueOf(bpmPluginDef.isMainLeader())
		);
	}

	@Override
	protected BpmPluginDef parseElement(Element element) {
		ChooseDepHeadPluginDef bpmPluginDef = new ChooseDepHeadPluginDef();
		
		String chooseMainLeader = element.getAttribute("chooseMainLeader");
		String chooseOrgId = element.getAttribute("chooseOrgId");
		String chooseOrgName = element.getAttribute("chooseOrgName");
		
		// An absent or empty attribute leaves chooseMainLeader at its default false. Otherwise
		// Boolean.valueOf gives true only for "true" in any letter case, so "yes" or "1" both give
		// false.
		if(StringUtil.isNotEmpty(chooseMainLeader)) {
			bpmPluginDef.setChooseMainLeader(Boolean.valueOf(element.getAttribute("chooseMainLeader")));
		}
		// A DOM getAttribute returns an empty string for an absent attribute, so org id and name
		// are empty rather than null on this path.
		bpmPluginDef.setChooseOrgId(chooseOrgId);
		bpmPluginDef.setChooseOrgName(chooseOrgName);
		return bpmPluginDef;
	}

	@Override
	protected BpmPluginDef parseJson(ObjectNode pluginJson) {
		ChooseDepHeadPluginDef bpmPluginDef = new ChooseDepHeadPluginDef();
		
		// False is passed as the default, so a JSON node without chooseMainLeader gives the same
		// result as an XML element without that attribute.
		boolean chooseMainLeader = JsonUtil.getBoolean(pluginJson, "chooseMainLeader", false);
		String chooseOrgId = JsonUtil.getString(pluginJson, "chooseOrgId");
		String chooseOrgName = JsonUtil.getString(pluginJson, "chooseOrgName");
		
		bpmPluginDef.setChooseOrgId(chooseOrgId);
		bpmPluginDef.setChooseOrgName(chooseOrgName);
		bpmPluginDef.setChooseMainLeader(chooseMainLeader);
		return bpmPluginDef;
	}

}
