/*
 * Lets callers set the system code and flow status on any implementing payload.
 */
package com.branovik.bpm.model.oa;

public interface ITodoFlow {
	/*设置系统编码*/
	void setSystemCode(String systemCode);
	
	/**
	*  设置流程运行状态
	**/
	void setBpmStatus(String bpmStatus);
	 
}
