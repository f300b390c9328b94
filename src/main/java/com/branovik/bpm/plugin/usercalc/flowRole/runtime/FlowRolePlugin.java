/*
 * Turns a flow-role plugin definition into approver identities. The role code is looked up as a
 * flow-role group through the session's org service and converted into a single group identity;
 * for exact user extraction that list is then passed through extract before it is returned.
 */
package com.branovik.bpm.plugin.usercalc.flowRole.runtime;

import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.constant.ExtractType;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;
import com.branovik.bpm.plugin.core.runtime.AbstractUserCalcPlugin;
import com.branovik.bpm.plugin.usercalc.flowRole.def.FlowRolePluginDef;
import com.branovik.uc.api.constant.GroupTypeConstant;
import com.branovik.uc.api.model.IGroup;
import com.branovik.uc.api.service.IOrgService;

import io.jsonwebtoken.lang.Assert;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre> 
 * 描述：流程角色插件。
 * </pre>
 */
public class FlowRolePlugin extends AbstractUserCalcPlugin {

	@Override
	public List<BpmIdentity> queryByPluginDef(
			BpmUserCalcPluginSession pluginSession, BpmPluginDef pluginDef) {
		List<BpmIdentity> identityList = new ArrayList<BpmIdentity>();

		FlowRolePluginDef def = (FlowRolePluginDef) pluginDef;
		String flowRoleCode = def.getFlowRoleCode();

		// A definition without a role code yields an empty list and no lookup is made.
		if (StringUtil.isEmpty(flowRoleCode)) {
			return identityList;
		}

		// 取出流程角色服务接口。
		IOrgService flowRoleEngine = pluginSession.getOrgEngine();
		// 通过id，或通过标示获取。
		IGroup group = flowRoleEngine.getUserGroupService().getGroupByIdOrCode(GroupTypeConstant.FLOWROLE.key(), flowRoleCode);
		// A code that matches no flow role fails here with an IllegalArgumentException naming the
		// code, rather than returning no approvers.
		Assert.isTrue(BeanUtils.isNotEmpty(group), String.format("将流程角色作为审批人时，通过流程角色编码：%s没有获取到对应的流程角色。", flowRoleCode));

		// 对象转换。
		BpmIdentity bpmIdentity = getBpmIdentityConverter().convertGroup(group);
		// Type and group type are set after conversion, so the identity is labelled as a flow-role
		// group whatever convertGroup produced.
		bpmIdentity.setType("group");
		bpmIdentity.setGroupType(GroupTypeConstant.FLOWROLE.key());
		identityList.add(bpmIdentity);

		// 精准提取相关处理
		if (ExtractType.EXACT_EXACT_USER.equals(def.getExtract())) {
			identityList = extract(identityList, ExtractType.EXACT_EXACT_USER);
		}
		return identityList;
	}

}
