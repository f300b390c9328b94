/*
 * User-calculation plugin definition for a single department head, adding one flag that tells
 * whether the main handling department is meant.
 */
package com.branovik.bpm.plugin.usercalc.depHead.def;

import com.branovik.bpm.plugin.core.plugindef.AbstractUserCalcPluginDef;

/**
 * <pre> 
 * 描述：单一部门负责人 传入主办部门参数
 * </pre>
 */
public class DepHeadPluginDef extends AbstractUserCalcPluginDef {

	private static final long serialVersionUID = 7081474125246515565L;

	/** 是否是主办部门 */
	private boolean mainLeader;

	/**
	 * Defaults to false until the setter is called.
	 */
	public boolean isMainLeader() {
		return mainLeader;
	}
	public void setMainLeader(boolean isMainLeader) {
		this.mainLeader= isMainLeader;
	}
	
	
}
