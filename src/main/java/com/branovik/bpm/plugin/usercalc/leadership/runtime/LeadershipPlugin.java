/*
 * Resolves a single department leader for the initiator. It first checks whether the process's
 * start data carries a start org code. If it does not, and the instance has a create-org id, it
 * looks up the leader by that org. Otherwise it falls back to a lookup by the start user. At most
 * one identity is returned.
 */
package com.branovik.bpm.plugin.usercalc.leadership.runtime;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.feign.BpmRuntimeFeignService;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;
import com.branovik.bpm.model.identity.DefaultBpmIdentity;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.plugin.core.runtime.AbstractUserCalcPlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

public class LeadershipPlugin extends AbstractUserCalcPlugin {

	@Resource
	UCFeignService ucFeignService;
	@Resource
	BpmRuntimeFeignService bpmRuntimeFeignService;

	@Override
	public List<BpmIdentity> queryByPluginDef(BpmUserCalcPluginSession pluginSession, BpmPluginDef pluginDef) {
		List<BpmIdentity> bpmIdentities = new ArrayList<BpmIdentity>();
		Map<String, Object> map = pluginSession.getVariables();
		ObjectNode node = null;
		// Records that an org lookup was made, so the start-user fallback is skipped even when
		// that lookup returns nothing.
		boolean isByOrg = false;
		boolean isStartOrgCode = false;
		
		if (map.containsKey("processInstance")) {
			if(BeanUtils.isNotEmpty(map.get("processInstance"))) {
				DefaultBpmProcessInstance processInstance = (DefaultBpmProcessInstance) map.get("processInstance");
				// For a non-empty sysCode other than "OA", the start data is fetched from the
				// runtime service by bizKey and sysCode, and the key checked is startOrgCode.
				if(BeanUtils.isNotEmpty(processInstance)  && StringUtil.isNotEmpty(processInstance.getSysCode())
						&& !"OA".equals(processInstance.getSysCode())) {
					try {
						String context = bpmRuntimeFeignService.getContent(processInstance.getBizKey(), processInstance.getSysCode());
						if(StringUtil.isNotEmpty(context)) {
							@SuppressWarnings("rawtypes")
							Map routeMap = JsonUtil.toBean(context, Map.class);
							// A key present with a null value makes toString throw inside the try.
							// That exception is caught and leaves isStartOrgCode false.
							if(routeMap.containsKey("startOrgCode") && StringUtil.isNotEmpty(routeMap.get("startOrgCode").toString())) {
								isStartOrgCode=true;
							}
						}
					}catch (Exception e) {
						// On any failure isStartOrgCode stays false, so the org lookup below can
						// still run.
						e.printStackTrace();
					}
				}else if(BeanUtils.isNotEmpty(processInstance)  && (StringUtil.isEmpty(processInstance.getSysCode())
						|| "OA".equals(processInstance.getSysCode()))) {
					try {
						// For "OA" or an empty sysCode, the instance's own start variables are
						// parsed instead, and the key checked is startOrgCodeNew.
						String context = processInstance.getStartVar();
						if(StringUtil.isNotEmpty(context)) {
							@SuppressWarnings("rawtypes")
							Map routeMap = JsonUtil.toBean(context, Map.class);
							if(routeMap.containsKey("startOrgCodeNew") && StringUtil.isNotEmpty(routeMap.get("startOrgCodeNew").toString())) {
								isStartOrgCode=true;
							}
						}
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The start org code is used only as a flag here. For example, with startOrgCode
				// present, isStartOrgCode is true, the org lookup is skipped and the start-user
				// lookup below runs.
				if(!isStartOrgCode && StringUtil.isNotEmpty(processInstance.getCreateOrgId())) {
					isByOrg = true;
					node = ucFeignService.getDepLeaderShipByOrg(processInstance.getCreateOrgId());
				}
			}
		}
		
		// node is only set when isByOrg is true, so this branch runs exactly when no org lookup
		// was made. If the org lookup returns null, the result is an empty list.
		if(!isByOrg && BeanUtils.isEmpty(node)) {
			if (map.containsKey("startUser")) {
				if(BeanUtils.isNotEmpty(map.get("startUser"))) {
					String userId = map.get("startUser").toString();
					node = ucFeignService.getDepLeaderShip(userId);
				}
			}
		}
		
		// The node must carry id, account and fullname, since a missing field gives null from get
		// and asText would throw.
		if (node != null) {
			DefaultBpmIdentity bpmIdentity = new DefaultBpmIdentity();
			bpmIdentity.setId(node.get("id").asText());
			bpmIdentity.setCode(node.get("account").asText());
			bpmIdentity.setName(node.get("fullname").asText());
			bpmIdentity.setType("user");
			bpmIdentities.add(bpmIdentity);
		}
		
		return bpmIdentities;
	}

	@Override
	public boolean supportPreView() {
		// Preview is not offered for this plugin.
		return false;
	}

}
