/*
 * Embedded subprocess node that carries its child process definition along with the multi-instance
 * flags of MultiInstanceDef. Its constructor marks the node type as NodeType.SUBPROCESS.
 */
package com.branovik.bpm.api.model.process.nodedef.ext;

import com.branovik.bpm.api.constant.NodeType;
import com.branovik.bpm.api.model.process.def.BpmProcessDef;
import com.branovik.bpm.api.model.process.def.BpmProcessDefExt;
import com.branovik.bpm.api.model.process.nodedef.MultiInstanceDef;

public class SubProcessNodeDef extends  BaseBpmNodeDef implements MultiInstanceDef{

	private static final long serialVersionUID = -1165886168391484970L;

	/**
	 * Null until setChildBpmProcessDef is called.
	 */
	private BpmProcessDef<BpmProcessDefExt> bpmChildProcessDef;

	public SubProcessNodeDef() {
		setType(NodeType.SUBPROCESS);
	}
	private boolean isParallel = false;
	private boolean supportMuliInstance=false;

    public boolean supportMuliInstance() {
        return supportMuliInstance;
    }

    public boolean isParallel() {
        return isParallel;
    }
    public void setParallel(boolean isParallel) {
        this.isParallel = isParallel;
    }

	/**
	 * Returns the stored child definition under a wildcard type, so callers can read it but cannot
	 * pass the result back to the setter without a cast.
	 */
	public BpmProcessDef<? extends BpmProcessDefExt> getChildBpmProcessDef() {
		return bpmChildProcessDef;
	}
	
	public void setChildBpmProcessDef(BpmProcessDef<BpmProcessDefExt>  bpmChildProcessDef) {
		this.bpmChildProcessDef = bpmChildProcessDef;
	}

	@Override
	public void setSupportMuliInstance(boolean support) {
		supportMuliInstance=support;
	}
}
