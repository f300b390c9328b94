/*
 * Holds a call-activity node's settings: the key of the flow it calls plus the multi-instance
 * flags required by MultiInstanceDef, with an empty key and both flags false by default.
 */
package com.branovik.bpm.api.model.process.nodedef.ext;

import com.branovik.bpm.api.model.process.nodedef.MultiInstanceDef;

/**
 * 子流程
 */
public class CallActivityNodeDef extends BaseBpmNodeDef implements
		MultiInstanceDef {
	private static final long serialVersionUID = 3745232151785369093L;
	/**
	 * Starts as an empty string rather than null, so getFlowKey returns "" until a key is set.
	 */
	private String flowKey = "";
	private boolean isParallel = false;
	
	private boolean supportMuliInstance =false;
	
	@Override
	public void setSupportMuliInstance(boolean supportMuliInstance) {
		this.supportMuliInstance=supportMuliInstance;
	}

	@Override
	public boolean supportMuliInstance() {
		return supportMuliInstance;
	}

	@Override
	public boolean isParallel() {
		return isParallel;
	}

	@Override
	public void setParallel(boolean isParallel) {
		this.isParallel = isParallel;
	}

	public String getFlowKey() {
		return flowKey;
	}

	public void setFlowKey(String flowKey) {
		this.flowKey = flowKey;
	}
}
