/*
 * Resolves approvers for a functional line. It takes the starting user's id from the session
 * variables and, where possible, an org id from the process instance. It then asks the user-center
 * service for the users matching the definition's code and maps each returned JSON node to a user
 * identity. When there is no start user, no remote call is made and an empty list is returned.
 */
package com.branovik.bpm.plugin.usercalc.functionalLine.runtime;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;
import com.branovik.bpm.model.identity.DefaultBpmIdentity;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.plugin.core.runtime.AbstractUserCalcPlugin;
import com.branovik.bpm.plugin.usercalc.functionalLine.def.FunctionalLinePluginDef;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FunctionalLinePlugin extends AbstractUserCalcPlugin {

	private Logger logger = LoggerFactory.getLogger(FunctionalLinePlugin.class);
	/**
	 * Injected by the container; queryByPluginDef calls it once per lookup.
	 */
	@Resource
	UCFeignService ucFeignService;

	@Override
	public List<BpmIdentity> queryByPluginDef(BpmUserCalcPluginSession pluginSession, BpmPluginDef pluginDef) {
		List<BpmIdentity> bpmIdentities = new ArrayList<BpmIdentity>();
		FunctionalLinePluginDef def = (FunctionalLinePluginDef) pluginDef;
		String typeCode = def.getCode();
		Map<String, Object> map = pluginSession.getVariables();
		// Without a non-empty startUser variable the method skips everything and returns the empty
		// list.
		if (map.containsKey("startUser")) {
			if(BeanUtils.isNotEmpty(map.get("startUser"))) {
				String userId = map.get("startUser").toString();
				// Stays "" unless the process instance supplies a value below.
				String postCode = "";
				try {
					if (map.containsKey("processInstance")) {
						if(BeanUtils.isNotEmpty(map.get("processInstance"))) {
							DefaultBpmProcessInstance processInstance = (DefaultBpmProcessInstance) map.get("processInstance");
							// postCode takes the instance's create-org id, but only when the
							// instance's post code is non-empty.
							if(StringUtil.isNotEmpty(processInstance.getPostCode())) {
								postCode = processInstance.getCreateOrgId();
							}
						}
					}
				}catch(Exception e) {
					logger.error("插件查询数据，由具体类进行实现时出现异常：",e);
				}
				List<ObjectNode> list = ucFeignService.getByFunctionalLine(userId, typeCode, postCode);
				if (BeanUtils.isNotEmpty(list)) {
					for (ObjectNode node : list) {
						DefaultBpmIdentity bpmIdentity = new DefaultBpmIdentity();
						// Each returned node must carry id, account and fullname, because
						// Jackson's get returns null for a missing field and asText would then
						// throw.
						bpmIdentity.setId(node.get("id").asText());
						bpmIdentity.setCode(node.get("account").asText());
						bpmIdentity.setName(node.get("fullname").asText());
						bpmIdentity.setType("user");
						bpmIdentities.add(bpmIdentity);
					}
				}
			}
		}
		return bpmIdentities;
	}

	@Override
	public boolean supportPreView() {
		// Preview is not offered for this plugin.
		return false;
	}

}
