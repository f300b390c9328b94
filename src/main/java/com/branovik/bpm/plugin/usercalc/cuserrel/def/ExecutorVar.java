/*
 * Serializable reference to a process variable by name; CusersPlugin looks this name up in the
 * session variables.
 */
package com.branovik.bpm.plugin.usercalc.cuserrel.def;

import java.io.Serializable;

/**
 * 人员变量：流程变量名，变量的值为逗号分隔的用户id
 */
public class ExecutorVar implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 变量名 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
