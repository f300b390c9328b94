/*
 * Looks up process definition data for an instance by its definition id. getNotifyType builds on
 * getDefProperties so that a node's own notify type overrides the process-wide one.
 */
package com.branovik.bpm.util;

import com.branovik.base.util.AppUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.model.process.def.BpmProcessDef;
import com.branovik.bpm.api.model.process.def.BpmProcessDefExt;
import com.branovik.bpm.api.model.process.def.NodeProperties;
import com.branovik.bpm.api.model.process.inst.BpmProcessInstance;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;
import com.branovik.bpm.api.service.BpmDefinitionAccessor;
import com.branovik.bpm.persistence.manager.BpmDefinitionManager;

/**
 * 流程工具类
 */
public class BpmUtil {

	/**
	 * 取得实例在节点上的定义数据。
	 *
	 * @return {节点属性(节点不存在时为null), 流程定义 BpmProcessDef, 流程定义 BpmDefinition}
	 */
	public static Object[] getDefProperties(BpmProcessInstance instance, String nodeId) {
		// Beans are fetched from the application context on every call, so these static helpers
		// need a running context.
		BpmDefinitionAccessor accessor = AppUtil.getBean(BpmDefinitionAccessor.class);
		BpmProcessDef<BpmProcessDefExt> procDef = accessor.getBpmProcessDef(instance.getProcDefId());
		BpmNodeDef nodeDef = accessor.getBpmNodeDef(instance.getProcDefId(), nodeId);
		NodeProperties properties = nodeDef == null ? null : nodeDef.getLocalProperties();
		// Callers read this array by position, so the order must stay node properties, process
		// definition, stored definition.
		return new Object[] { properties, procDef, AppUtil.getBean(BpmDefinitionManager.class).get(instance.getProcDefId()) };
	}

	/**
	 * 取得节点的通知类型，节点未设置时取流程的通知类型。
	 */
	public static String getNotifyType(BpmProcessInstance instance, String nodeId) {
		Object[] aryObj = getDefProperties(instance, nodeId);
		NodeProperties properties = (NodeProperties) aryObj[0];
		// An empty node setting counts as unset and falls through to the process extension's
		// value.
		if (properties != null && StringUtil.isNotEmpty(properties.getNotifyType())) {
			return properties.getNotifyType();
		}
		BpmProcessDef<?> procDef = (BpmProcessDef<?>) aryObj[1];
		return procDef.getProcessDefExt().getExtProperties().getNotifyType();
	}
}
