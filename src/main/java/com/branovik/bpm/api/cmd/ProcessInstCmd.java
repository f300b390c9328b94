package com.branovik.bpm.api.cmd;

/**
 * getSupportMobile returns a primitive int, so it always has a value, unlike the Boolean from
 * getApproval.
 */
public interface ProcessInstCmd extends ActionCmd
{
	/**
	 * 返回流程定义ID。
	 * @return
	 */
	String getBpmnDefId();
	
	/**
	 * 返回流程定义ID。
	 * @return
	 */
	String getProcDefId();
	
	/**
	 * 取得流程标识Key
	 * @return
	 */
	String getFlowKey();
	
	/**
	 * 取得流程实例ID。
	 * @return
	 */
	String getInstId();
	
	/**
	 * 标题
	 * @return
	 */
	String getSubject();
	
	/**
	 * 紧急度
	 * urgent-紧急，normal-普通，slow-缓慢
	 * @return
	 */
	String getUrgentState();
	
	/**
	 * 是否审批状态
	 * @return
	 */
	Boolean getApproval();
	
	/**
	 * 支持移动端
	 * @return
	 */
	int getSupportMobile();
		
	
}
