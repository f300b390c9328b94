/*
 * Gateway node definition whose two accessors both return null, so it reports no plugin contexts
 * and no child process definition.
 */
package com.branovik.bpm.api.model.process.nodedef.ext;

import com.branovik.bpm.api.model.process.def.BpmProcessDef;
import com.branovik.bpm.api.model.process.def.BpmProcessDefExt;
import com.branovik.bpm.api.plugin.core.context.BpmPluginContext;

import java.util.List;

public class GateWayBpmNodeDef extends BaseBpmNodeDef{

	private static final long serialVersionUID = -226028912593132253L;

	@Override
	public List<BpmPluginContext> getBpmPluginContexts() {
		// Callers receive null, not an empty list, so iterating the result needs a null check
		// first.
		return null;
	}
	
	public BpmProcessDef<BpmProcessDefExt> getChildBpmProcessDef(){
		return null;
	}

}
