/*
 * Holds the ordered list of user calculation plugin contexts that together make one assignment
 * rule. The list starts empty, and setCalcPluginContextList swaps in the caller's own list.
 */
package com.branovik.bpm.api.model.process.nodedef.ext.extmodel;

import com.branovik.bpm.api.plugin.core.context.UserCalcPluginContext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 人员分配规则：一组人员计算插件
 */
public class UserAssignRule implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<UserCalcPluginContext> calcPluginContextList = new ArrayList<>();

	public List<UserCalcPluginContext> getCalcPluginContextList() {
		return calcPluginContextList;
	}

	public void setCalcPluginContextList(List<UserCalcPluginContext> calcPluginContextList) {
		this.calcPluginContextList = calcPluginContextList;
	}
}
