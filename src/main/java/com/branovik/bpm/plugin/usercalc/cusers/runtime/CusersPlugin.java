/*
 * Builds user identities from a comma-separated list of user ids held in a session variable.
 */
package com.branovik.bpm.plugin.usercalc.cusers.runtime;

import com.branovik.base.util.BeanUtils;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;
import com.branovik.bpm.model.identity.DefaultBpmIdentity;
import com.branovik.bpm.plugin.core.runtime.AbstractUserCalcPlugin;
import com.branovik.bpm.plugin.usercalc.cusers.def.CusersPluginDef;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 用户插件：来源为人员变量时，取会话中该变量的值（逗号分隔的用户id）为人员
 */
@Component
public class CusersPlugin extends AbstractUserCalcPlugin {

	@Override
	public List<BpmIdentity> queryByPluginDef(BpmUserCalcPluginSession pluginSession, BpmPluginDef pluginDef) {
		CusersPluginDef def = (CusersPluginDef) pluginDef;
		List<BpmIdentity> identities = new ArrayList<>();
		// Any source other than the exact string "var", or a missing variable reference, gives an
		// empty list.
		if (!"var".equals(def.getSource()) || def.getExecutorVar() == null) {
			return identities;
		}
		Object value = pluginSession.getVariables().get(def.getExecutorVar().getName());
		if (BeanUtils.isEmpty(value)) {
			return identities;
		}
		// Splitting "u1,,u2" gives u1, an empty piece that is skipped, and u2. Pieces are not
		// trimmed, so "u1, u2" yields an id that begins with a space.
		for (String userId : value.toString().split(",")) {
			if (userId.isEmpty()) {
				continue;
			}
			DefaultBpmIdentity identity = new DefaultBpmIdentity();
			identity.setId(userId);
			// Each entry is marked "user", so extract never expands it as a group.
			identity.setType("user");
			identities.add(identity);
		}
		return identities;
	}
}
