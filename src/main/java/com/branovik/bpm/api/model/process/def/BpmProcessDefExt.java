/*
 * Wraps the definition's extension properties. The field starts as an empty BpmDefExtProperties,
 * so getExtProperties returns non-null unless a caller sets null.
 */
package com.branovik.bpm.api.model.process.def;

import java.io.Serializable;

/**
 * 流程定义扩展信息
 */
public class BpmProcessDefExt implements Serializable {
	private static final long serialVersionUID = 1L;

	private BpmDefExtProperties extProperties = new BpmDefExtProperties();

	public BpmDefExtProperties getExtProperties() {
		return extProperties;
	}

	public void setExtProperties(BpmDefExtProperties extProperties) {
		this.extProperties = extProperties;
	}
}
