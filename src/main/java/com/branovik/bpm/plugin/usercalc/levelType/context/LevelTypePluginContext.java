/*
 * Builds and displays the definition for a user calculation that picks users by company or
 * department stage type and level, optionally narrowed to a job. The definition is read either
 * from a DOM element's attributes or from a JSON object, and getPluginXml writes it back as one
 * levelType element. getDescription and getPluginXml work on the definition held by the base class
 * and return an empty string when none is set. getPluginClass names LevelTypePlugin as the runtime
 * that evaluates the definition.
 */
package com.branovik.bpm.plugin.usercalc.levelType.context;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.plugin.core.context.AbstractUserCalcPluginContext;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.runtime.RunTimePlugin;
import com.branovik.bpm.plugin.usercalc.levelType.def.LevelTypePluginDef;
import com.branovik.bpm.plugin.usercalc.levelType.runtime.LevelTypePlugin;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.Element;

/**
 * 描述：返回本插件的名字，xml，bean
 */
public class LevelTypePluginContext extends AbstractUserCalcPluginContext {
	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = -5261531157333798291L;
	
	/**
	 * 获取描述信息
	 */
	@Override
	public String getDescription() {
		LevelTypePluginDef levelTypePluginDef = (LevelTypePluginDef) getBpmPluginDef();
		if (levelTypePluginDef == null) {
			return "";
		}
		// Any type other than "2" is labelled as company, including null or unknown values. For
		// example, type "2", level "3" and job name "A" give "指定类型：2（部门），指定级别：3（A）".
		String typeStr = "（公司）";
		if("2".equals(levelTypePluginDef.getType())) {
			typeStr = "（部门）";
		}
		// The job name suffix is added only when a job name is set, so a definition without one
		// ends right after the level.
		String jobName = "";
		if(StringUtil.isNotEmpty(levelTypePluginDef.getJobName())) {
			jobName = "（" + levelTypePluginDef.getJobName() + "）";
		}
		return "指定类型：" + levelTypePluginDef.getType() + typeStr + "，指定级别：" 
				+ levelTypePluginDef.getLevel() + jobName;
	}
	
	/**
	 * 获取标题
	 */
	@Override
	public String getTitle() {
		return "指定部门级别类型";
	}
	
	/**
	 * 获取插件的执行
	 */
	@Override
	public Class<? extends RunTimePlugin> getPluginClass() {
		return LevelTypePlugin.class;
	}
	
	/**
	 * 获取插件的xml字符串
	 */
	@Override
	public String getPluginXml() {
		BpmPluginDef bpmPluginDef = this.getBpmPluginDef();
		LevelTypePluginDef levelTypePluginDef = (LevelTypePluginDef)bpmPluginDef;
		if (levelTypePluginDef == null) {
			return "";
		}
		// Text values go into the attributes XML-escaped; a null getter shows up as the text "null"
		// in that attribute.
		return String.format("<levelType xmlns=\"http://www.jee-soft.cn/bpm/plugins/userCalc/levelType\"" + 
			      " logicCal=\"%s\"  extract=\"%s\" type=\"%s\" level=\"%s\" jobCode=\"%s\" jobName=\"%s\" jobSkipScript=\"%s\" specialRules=\"%s\"/>", 
			      levelTypePluginDef.getLogicCal(),levelTypePluginDef.getExtract(), StringEscapeUtils.escapeXml(levelTypePluginDef.getType()), StringEscapeUtils.escapeXml(levelTypePluginDef.getLevel()),
			      StringEscapeUtils.escapeXml(levelTypePluginDef.getJobCode()), StringEscapeUtils.escapeXml(levelTypePluginDef.getJobName()), StringEscapeUtils.escapeXml(levelTypePluginDef.getJobSkipScript()), StringEscapeUtils.escapeXml(levelTypePluginDef.getSpecialRules()));
	}
	
	/**
	 * 解析Element节点
	 */
	@Override
	protected BpmPluginDef parseElement(Element element) {
		LevelTypePluginDef levelTypePluginDef = new LevelTypePluginDef();
		// A missing attribute comes back from the DOM as an empty string, not null, so each field
		// set below is non-null.
		String type = element.getAttribute("type");  //阶段类型
		String level = element.getAttribute("level"); //阶段级别
		String jobCode = element.getAttribute("jobCode"); //指定岗位
		String jobName = element.getAttribute("jobName"); //指定岗位名称
		String jobSkipScript = element.getAttribute("jobSkipScript"); //岗位测算跳过脚本
		String specialRules = element.getAttribute("specialRules"); //特殊规则
		levelTypePluginDef.setType(type);
		levelTypePluginDef.setLevel(level);
		levelTypePluginDef.setJobCode(jobCode);
		levelTypePluginDef.setJobName(jobName);
		levelTypePluginDef.setJobSkipScript(jobSkipScript);
		levelTypePluginDef.setSpecialRules(specialRules);
		return levelTypePluginDef;
	}
	

	/**
	 * Mirrors parseElement for JSON input, setting the same six fields from keys of the same
	 * names.
	 */
	@Override
	protected BpmPluginDef parseJson(ObjectNode pluginJson) throws Exception {
		LevelTypePluginDef levelTypePluginDef = new LevelTypePluginDef(); 
		String type = JsonUtil.getString(pluginJson, "type");
		String level = JsonUtil.getString(pluginJson, "level");
		String jobCode = JsonUtil.getString(pluginJson, "jobCode");
		String jobName = JsonUtil.getString(pluginJson, "jobName");
		String jobSkipScript = JsonUtil.getString(pluginJson, "jobSkipScript");
		String specialRules = JsonUtil.getString(pluginJson, "specialRules");
		levelTypePluginDef.setType(type);
		levelTypePluginDef.setLevel(level);
		levelTypePluginDef.setJobCode(jobCode);
		levelTypePluginDef.setJobName(jobName);
		levelTypePluginDef.setJobSkipScript(jobSkipScript);
		levelTypePluginDef.setSpecialRules(specialRules);
		return levelTypePluginDef;
	}
	
	
}
