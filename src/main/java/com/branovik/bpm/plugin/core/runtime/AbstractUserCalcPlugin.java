/*
 * Base for runtime plugins that work out who handles a step. execute calls the subclass's
 * queryByPluginDef and, only when the definition extends AbstractUserCalcPluginDef, passes the
 * result through extract. Extracting to users replaces each group with the users the organization
 * service returns for it, converted by the identity converter, and keeps the first identity seen
 * for each id. The injected services are Spring resources, so a plugin must come from the
 * container.
 */
package com.branovik.bpm.plugin.core.runtime;

import com.branovik.bpm.api.constant.ExtractType;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.factory.BpmPluginSessionFactory;
import com.branovik.bpm.api.plugin.core.runtime.RunTimePlugin;
import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;
import com.branovik.bpm.helper.identity.DefaultBpmIdentityConverter;
import com.branovik.bpm.plugin.core.plugindef.AbstractUserCalcPluginDef;
import com.branovik.uc.api.service.IOrgService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

/**
 * 人员计算插件的基类：execute 先由子类按插件定义计算执行人，再按定义的抽取方式抽取。
 */
public abstract class AbstractUserCalcPlugin implements RunTimePlugin {
	@Resource
	DefaultBpmIdentityConverter bpmIdentityConverter;
	@Resource
	BpmPluginSessionFactory bpmPluginSessionFactory;
	@Resource
	IOrgService orgService;

	/**
	 * 根据插件定义计算执行人。
	 */
	public abstract List<BpmIdentity> queryByPluginDef(BpmUserCalcPluginSession pluginSession, BpmPluginDef pluginDef);

	public List<BpmIdentity> execute(BpmUserCalcPluginSession pluginSession, BpmPluginDef pluginDef) {
		List<BpmIdentity> list = queryByPluginDef(pluginSession, pluginDef);
		// Definitions outside this hierarchy carry no extract type, so their list is returned
		// exactly as queried.
		if (pluginDef instanceof AbstractUserCalcPluginDef) {
			list = extract(list, ((AbstractUserCalcPluginDef) pluginDef).getExtract());
		}
		return list;
	}

	/**
	 * 按抽取方式抽取：抽取为用户时，组换成其中的用户，按id去重；不抽取时原样返回。
	 */
	protected List<BpmIdentity> extract(List<BpmIdentity> list, ExtractType extractType) {
		// Any other type, null included, returns the same list object unchanged.
		if (!ExtractType.EXACT_EXACT_USER.equals(extractType)) {
			return list;
		}
		// LinkedHashMap keeps first-seen order and ignores later duplicates: a group yielding
		// users a and b, followed by user a, gives [a, b].
		Map<String, BpmIdentity> users = new LinkedHashMap<String, BpmIdentity>();
		for (BpmIdentity identity : list) {
			// Only the exact type "group" is expanded; every other identity, whatever its type, is
			// kept once under its own id.
			if ("group".equals(identity.getType())) {
				for (BpmIdentity user : bpmIdentityConverter.convertUserList(
						orgService.getUserGroupService().getUserListByGroup(identity.getGroupType(), identity.getId()))) {
					users.putIfAbsent(user.getId(), user);
				}
			} else {
				users.putIfAbsent(identity.getId(), identity);
			}
		}
		return new ArrayList<BpmIdentity>(users.values());
	}

	/**
	 * 是否支持流程预览时计算。
	 */
	public boolean supportPreView() {
		return true;
	}

	public DefaultBpmIdentityConverter getBpmIdentityConverter() {
		return bpmIdentityConverter;
	}

	public BpmPluginSessionFactory getBpmPluginSessionFactory() {
		return bpmPluginSessionFactory;
	}
}
