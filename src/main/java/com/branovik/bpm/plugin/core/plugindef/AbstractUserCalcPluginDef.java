/*
 * Base for user-calculation plugin definitions that gives every subclass two settings: how its
 * result combines with other plugins' results, and how that result is extracted.
 */
package com.branovik.bpm.plugin.core.plugindef;

import com.branovik.bpm.api.constant.ExtractType;
import com.branovik.bpm.api.constant.LogicType;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;

/**
 * 人员计算插件定义的基类：与其他插件结果的运算方式，以及结果的抽取方式。
 */
public abstract class AbstractUserCalcPluginDef implements BpmPluginDef {
	private static final long serialVersionUID = 1L;

	/** 运算方式，默认为或 */
	private LogicType logicCal = LogicType.OR;
	/** 抽取方式，默认不抽取 */
	private ExtractType extract = ExtractType.EXACT_NOEXACT;

	public LogicType getLogicCal() {
		return logicCal;
	}

	public void setLogicCal(LogicType logicCal) {
		this.logicCal = logicCal;
	}

	/**
	 * AbstractUserCalcPlugin.execute reads this after the query to decide whether to expand
	 * groups.
	 */
	public ExtractType getExtract() {
		return extract;
	}

	public void setExtract(ExtractType extract) {
		this.extract = extract;
	}
}
