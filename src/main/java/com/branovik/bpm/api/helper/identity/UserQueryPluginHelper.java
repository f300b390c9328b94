/*
 * Collects identities from a node's user query plugins. One user-calc session is built from the
 * process variables. Each plugin context whose query type matches is read as a
 * UserAssignPluginDef, and its rule list is queried and extracted through
 * UserAssignRuleQueryHelper. Results from the matching plugins are concatenated in plugin order.
 */
package com.branovik.bpm.api.helper.identity;

import com.branovik.base.util.BeanUtils;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.plugin.core.context.BpmPluginContext;
import com.branovik.bpm.api.plugin.core.context.UserQueryPluginContext;
import com.branovik.bpm.api.plugin.core.factory.BpmPluginSessionFactory;
import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;
import com.branovik.bpm.plugin.core.util.UserAssignRuleQueryHelper;
import com.branovik.bpm.plugin.task.userassign.def.UserAssignPluginDef;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 按节点的人员查询插件计算节点人员
 */
@Component
public class UserQueryPluginHelper {
	@Resource
	BpmPluginSessionFactory bpmPluginSessionFactory;

	/**
	 * @param bpmPluginContexts 节点的插件
	 * @param variables 流程变量
	 * @param userQueryType 人员类型，如 user 审批人
	 */
	public List<BpmIdentity> query(List<BpmPluginContext> bpmPluginContexts, Map<String, Object> variables, String userQueryType) {
		List<BpmIdentity> identities = new ArrayList<>();
		// When BeanUtils.isEmpty reports no plugins, a new empty mutable list is returned before
		// any session is built.
		if (BeanUtils.isEmpty(bpmPluginContexts)) {
			return identities;
		}
		BpmUserCalcPluginSession session = bpmPluginSessionFactory.buildBpmUserCalcPluginSession(variables);
		for (BpmPluginContext context : bpmPluginContexts) {
			// equals is called on userQueryType, so a null type throws as soon as a query context
			// is met. Contexts of other kinds are skipped.
			if (context instanceof UserQueryPluginContext
					&& userQueryType.equals(((UserQueryPluginContext) context).getUserQueryType())) {
				// Expects every user query context to carry a UserAssignPluginDef; any other def
				// type throws ClassCastException here.
				UserAssignPluginDef pluginDef = (UserAssignPluginDef) context.getBpmPluginDef();
				// addAll does not deduplicate, so an identity returned by two plugins appears
				// twice.
				identities.addAll(UserAssignRuleQueryHelper.queryExtract(pluginDef.getRuleList(), session));
			}
		}
		return identities;
	}
}
