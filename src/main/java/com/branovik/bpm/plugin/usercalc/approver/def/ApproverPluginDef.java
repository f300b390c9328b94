/*
 * Approver user-calculation plugin definition that adds no fields or behaviour to its abstract
 * base class.
 */
package com.branovik.bpm.plugin.usercalc.approver.def;

import com.branovik.bpm.plugin.core.plugindef.AbstractUserCalcPluginDef;

public class ApproverPluginDef extends AbstractUserCalcPluginDef {

	private static final long serialVersionUID = 7081474125246515565L;
}
