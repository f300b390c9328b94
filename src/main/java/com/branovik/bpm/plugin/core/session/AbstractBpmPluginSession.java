/*
 * Holds the workflow engine and organization service references that every plugin session subclass
 * shares; both start null and are only filled through the setters, so the getters return null
 * until the session's creator injects them.
 */
package com.branovik.bpm.plugin.core.session;

import com.branovik.bpm.api.engine.BpmxEngine;
import com.branovik.bpm.api.plugin.core.session.BpmPluginSession;
import com.branovik.uc.api.service.IOrgService;

public abstract class  AbstractBpmPluginSession implements BpmPluginSession{
	private BpmxEngine bpmxEngine;
	private IOrgService orgEngine;
	
	@Override
	public BpmxEngine getBpmxEngine() {
		return bpmxEngine;
	}
	public void setBpmxEngine(BpmxEngine bpmxEngine) {
		this.bpmxEngine = bpmxEngine;
	}

	@Override
	public IOrgService getOrgEngine() {
		return orgEngine;
	}
	public void setOrgEngine(IOrgService orgEngine) {
		this.orgEngine = orgEngine;
	}
}
