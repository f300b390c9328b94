/*
 * Declares one strategy method that maps a list of jump rules and process variables to a string
 * result.
 */
package com.branovik.bpm.api.service;

import com.branovik.bpm.api.model.process.nodedef.JumpRule;

import java.util.List;
import java.util.Map;

/** 
 * <pre> 
 * 描述：根据跳转规则和流程变量计算跳转结果
 * 
 * </pre> 
 */
public interface JumpRuleCalc {
	/**
	 * The wildcard lets callers pass a list of any JumpRule subtype without casting.
	 */
	String eval(List<? extends JumpRule> rules,Map<String,Object> variables);
}
