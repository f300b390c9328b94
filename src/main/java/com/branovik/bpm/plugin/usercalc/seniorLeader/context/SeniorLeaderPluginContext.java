package com.branovik.bpm.plugin.usercalc.seniorLeader.context;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.api.plugin.core.context.AbstractUserCalcPluginContext;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.runtime.RunTimePlugin;
import com.branovik.bpm.plugin.usercalc.seniorLeader.def.SeniorLeaderPluginDef;
import com.branovik.bpm.plugin.usercalc.seniorLeader.runtime.SeniorLeaderPlugin;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.Element;

/**
 * 发起人的直属领导插件执行上下文。
 */ 
public class SeniorLeaderPluginContext  extends AbstractUserCalcPluginContext {

	private static final long serialVersionUID = 6561914713551147197L;

	/**
	 * 插件描述。
	 * @return String 插件描述。
	 */
	@Override
	public String getDescription() {
		return "发起人的直属领导";
	}

	/**
	 * 插件标题。
	 * @return String 插件标题。
	 */
	@Override
	public String getTitle() {
		return "发起人的直属领导";
	}

	/**
	 * 获取插件类。
	 * @return Class<? extends RunTimePlugin> 插件类。
	 */
	@Override
	public Class<? extends RunTimePlugin> getPluginClass() {
		return SeniorLeaderPlugin.class;
	}

	/**
	 * 获取插件的xml
	 * @return String 插件的xml。
	 */
	@Override
	public String getPluginXml() {
		// Returns an empty string when no definition has been set, so no element is written.
		SeniorLeaderPluginDef def = (SeniorLeaderPluginDef) this.getBpmPluginDef();
		if (def == null){
			return "";
		}
		// The script is XML-escaped. logicCal and extract must be non-null, and a null script
		// is written as the text "null".
		return "<seniorLeader xmlns=\"http://www.jee-soft.cn/bpm/plugins/userCalc/seniorLeader\"" +
				"	logicCal=\"" + def.getLogicCal().getKey() + "\"" +
				" extract=\"" + def.getExtract().getKey() + "\"" +
				" jobSkipScript=\""+ StringEscapeUtils.escapeXml(def.getJobSkipScript())+"\"" +
				"/>";
	}

	/**
	 * 解析 xml 元素树。
	 * @param element xml元素树。
	 * @return BpmPluginDef 插件模板。
	 */
	@Override
    protected BpmPluginDef parseElement(Element element) {
        // Only jobSkipScript is read from the element; the other fields keep the definition's
        // defaults.
        SeniorLeaderPluginDef def = new SeniorLeaderPluginDef();
        String jobSkipScript = element.getAttribute("jobSkipScript");
        def.setJobSkipScript(jobSkipScript);
        return def;
    }

	@Override
	protected BpmPluginDef parseJson(ObjectNode pluginJson){
		// Same as the XML path: only jobSkipScript is taken from the JSON.
		SeniorLeaderPluginDef def = new SeniorLeaderPluginDef();
		String jobSkipScript = JsonUtil.getString(pluginJson,"jobSkipScript");
		def.setJobSkipScript(jobSkipScript);
		return def;
	}

}
