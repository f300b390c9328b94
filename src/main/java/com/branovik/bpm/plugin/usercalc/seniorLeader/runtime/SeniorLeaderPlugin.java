/*
 * Finds task users from the senior leader of the process starter. The starter id is read from the
 * session variables under startUser and looked up through the UC service, and the returned user
 * node becomes a single user identity. The plugin definition is not read, so the list holds at
 * most one identity. It is empty when no starter is set or no leader node comes back.
 */
package com.branovik.bpm.plugin.usercalc.seniorLeader.runtime;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.util.BeanUtils;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;
import com.branovik.bpm.model.identity.DefaultBpmIdentity;
import com.branovik.bpm.plugin.core.runtime.AbstractUserCalcPlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

/**
 * 发起人的直属领导插件执行器。
 */
public class SeniorLeaderPlugin extends AbstractUserCalcPlugin {
	/**
	 * uc接口
	 */
	@Resource
	UCFeignService ucFeignService;

	/**
	 * 查询插件用户。
	 *
	 * @param pluginSession  插件会话。
	 * @param pluginDef 插件模板。
	 * @return List<BpmIdentity> 用户身份。
	 * @see com.branovik.bpm.plugin.core.runtime.AbstractUserCalcPlugin#queryByPluginDef(com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession, com.branovik.bpm.api.plugin.core.def.BpmPluginDef)
	 */
	@Override
	public List<BpmIdentity> queryByPluginDef(BpmUserCalcPluginSession pluginSession, BpmPluginDef pluginDef) {
		List<BpmIdentity> bpmIdentities=new ArrayList<>();
		Map<String,Object> map=pluginSession.getVariables();
		if(map.containsKey("startUser")&&BeanUtils.isNotEmpty(map.get("startUser"))){
			String userId=map.get("startUser").toString();
			// The remote result alone decides the outcome, and an empty node leaves the list
			// empty.
			ObjectNode node =ucFeignService.getSeniorLeader(userId);
			if(BeanUtils.isNotEmpty(node)){
				DefaultBpmIdentity bpmIdentity=new DefaultBpmIdentity();
				// The node's id, account and fullname fields map to the identity's id, code and
				// name.
				bpmIdentity.setId(node.get("id").asText());
				bpmIdentity.setCode(node.get("account").asText());
				bpmIdentity.setName(node.get("fullname").asText());
				bpmIdentity.setType("user");
				bpmIdentities.add(bpmIdentity);
			}
		}
		return bpmIdentities;
	}

	/**
	 * 是否支持预览。
	 * @return boolean 是否支持预览。
	 */
	@Override
	public boolean supportPreView() {
		// Preview is not offered for this calculation.
		return false;
	}

}
