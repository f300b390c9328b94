/*
 * Turns the rule for picking candidates by org type, level, job and org between three forms: the
 * definition object, an XML element and a JSON node. It also builds a readable summary of that
 * rule. getPluginXml writes the same eight rule attributes that parseElement reads back.
 * getPluginClass links this context to LevelTypeOrgPlugin, which uses the definition at runtime to
 * look up users.
 */
package com.branovik.bpm.plugin.usercalc.levelTypeOrg.context;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.plugin.core.context.AbstractUserCalcPluginContext;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.runtime.RunTimePlugin;
import com.branovik.bpm.plugin.usercalc.levelTypeOrg.def.LevelTypeOrgPluginDef;
import com.branovik.bpm.plugin.usercalc.levelTypeOrg.runtime.LevelTypeOrgPlugin;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.Element;

/**
 *指定 部门、公司内 标准岗位级别、岗位的候选人 插件上下文
 */
public class LevelTypeOrgPluginContext extends AbstractUserCalcPluginContext {
	private static final long serialVersionUID = -5261531157333798291L;

	/* 
	 * 描述信息。<br/> 
	 */
	@Override
	public String getDescription() {
		 // The stored definition is cast to LevelTypeOrgPluginDef, and a null definition gives an
		 // empty description.
		 LevelTypeOrgPluginDef def=(LevelTypeOrgPluginDef)getBpmPluginDef();
		 if(def==null)return "";
		 String typeStr="（公司）";
		 // Only type "2" gets the department label; any other value, null included, keeps the
		 // company label. Example: type "2", level "3", jobName "X" and an empty orgName give
		 // "指定类型：2（部门），指定级别：3（X）".
		 if("2".equals(def.getType())) {
			 typeStr="（部门）";
		 }
		 String jobName="";
		 if(StringUtil.isNotEmpty(def.getJobName())) {
			 jobName="（"+def.getJobName()+"）";
		 }
		 String orgDesc="";
		 if(StringUtil.isNotEmpty(def.getOrgName())) {
			 // The org part appears only when orgName is non-empty, and orgCode is then printed
			 // whatever its value.
			 orgDesc=",指定部门："+def.getOrgCode()+"（"+def.getOrgName()+"）";
		 }
		 return "指定类型："+def.getType()+typeStr+"，指定级别："+def.getLevel()+jobName+orgDesc;
	}

	@Override
	public String getTitle() {
		return "指定标准岗位组";
	}

	@Override
	public Class<? extends RunTimePlugin> getPluginClass() {
		return LevelTypeOrgPlugin.class;
	}

	/* 
	 * 根据插件定定义，获取插件对应的XML内容。<br/> 
	 */
	@Override
	public String getPluginXml() {
		BpmPluginDef bpmPluginDef=getBpmPluginDef();
		
		LevelTypeOrgPluginDef def=(LevelTypeOrgPluginDef)bpmPluginDef;
		// A null definition gives empty XML, matching getDescription.
		if(def==null)return "";
		// Text values are XML-escaped, so a quote or angle bracket in a name or script stays
		// inside its attribute.
		return String.format("<levelTypeOrg " +
				"xmlns=\"http://www.jee-soft.cn/bpm/plugins/userCalc/levelTypeOrg\" " +
				"logicCal=\"%s\" " +
				" extract=\"%s\" " +
				"type=\"%s\" " +
				"level=\"%s\" " +
				"jobCode=\"%s\" " +
				"jobName=\"%s\" " +
				"orgCode=\"%s\" " +
				"orgName=\"%s\" " +
				"jobSkipScript=\"%s\"" +
				" specialRules=\"%s\"/>"
				, def.getLogicCal()
				, def.getExtract()
				, StringEscapeUtils.escapeXml(def.getType())
				, StringEscapeUtils.escapeXml(def.getLevel())
				, StringEscapeUtils.escapeXml(def.getJobCode())
				, StringEscapeUtils.escapeXml(def.getJobName())
				, StringEscapeUtils.escapeXml(def.getOrgCode())
				, StringEscapeUtils.escapeXml(def.getOrgName())
				, StringEscapeUtils.escapeXml(def.getJobSkipScript())
				, StringEscapeUtils.escapeXml(def.getSpecialRules()));
	}

	/**
	 * 子类解释XML并放到插件定义中。
	 */
	@Override
	protected BpmPluginDef parseElement(Element element) {
		LevelTypeOrgPluginDef def=new LevelTypeOrgPluginDef();
		// DOM getAttribute returns an empty string for an absent attribute, so unset fields come
		// back as "" and not null. Each value is copied unchanged.
		String type=element.getAttribute("type");
		String level=element.getAttribute("level");
		String jobCode=element.getAttribute("jobCode");
		String jobName=element.getAttribute("jobName");
		String orgCode=element.getAttribute("orgCode");
		String orgName=element.getAttribute("orgName");
		String jobSkipScript=element.getAttribute("jobSkipScript");
		String specialRules=element.getAttribute("specialRules");
		
		def.setType(type);
		def.setLevel(level);
		def.setJobCode(jobCode);
		def.setJobName(jobName);
		def.setOrgCode(orgCode);
		def.setOrgName(orgName);
		def.setJobSkipScript(jobSkipScript);
		def.setSpecialRules(specialRules);
		
		return def;
	}

	/**
	 * 子类解释JSON数据并放到插件定义中。
	 */
	@Override
	protected BpmPluginDef parseJson(ObjectNode pluginJson) throws Exception {
		LevelTypeOrgPluginDef def=new LevelTypeOrgPluginDef();
		// Reads the same eight keys as parseElement, so XML and JSON give the same definition
		// fields.
		String type=JsonUtil.getString(pluginJson, "type");
		String level=JsonUtil.getString(pluginJson, "level");
		String jobCode=JsonUtil.getString(pluginJson, "jobCode");
		String jobName=JsonUtil.getString(pluginJson, "jobName");
		String orgCode=JsonUtil.getString(pluginJson, "orgCode");
		String orgName=JsonUtil.getString(pluginJson, "orgName");
		String jobSkipScript=JsonUtil.getString(pluginJson, "jobSkipScript");
		String specialRules=JsonUtil.getString(pluginJson, "specialRules");
		
		def.setType(type);
		def.setLevel(level);
		def.setJobCode(jobCode);
		def.setJobName(jobName);
		def.setOrgCode(orgCode);
		def.setOrgName(orgName);
		def.setJobSkipScript(jobSkipScript);
		def.setSpecialRules(specialRules);
		
		return def;
	}
}
