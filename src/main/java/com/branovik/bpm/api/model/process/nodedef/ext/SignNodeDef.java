/*
 * Sign task node whose constructor fixes its type to SIGNTASK. It adds a parallel flag that is
 * false by default, which means sequential signing.
 */
package com.branovik.bpm.api.model.process.nodedef.ext;

import com.branovik.bpm.api.constant.NodeType;

/**
 * 会签节点定义。
 */
public class SignNodeDef extends BaseBpmNodeDef {

	private static final long serialVersionUID = 1L;

	/** 是否并行会签，否则串行 */
	private boolean isParallel = false;

	public SignNodeDef() {
		setType(NodeType.SIGNTASK);
	}

	public boolean isParallel() {
		return isParallel;
	}

	public void setParallel(boolean isParallel) {
		this.isParallel = isParallel;
	}
}
