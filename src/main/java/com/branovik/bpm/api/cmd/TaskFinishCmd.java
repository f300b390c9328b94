package com.branovik.bpm.api.cmd;

import com.branovik.bpm.api.constant.ActionType;

/**
 * Command for finishing a task. isInterpose and isOnlyFinishTask return primitive booleans, so
 * they are never null; the other getters return references.
 */
public interface TaskFinishCmd extends ActionCmd
{
	/**
	 * 返回审批的操作类型。
	 * @return
	 */
	ActionType getActionType();
	
	/**
	 * 获取审批意见。
	 * @return
	 */
	String getApprovalOpinion();
	
	/**
	 * 获取审批的流程实例。
	 * @return
	 */
	String getBpmnInstId();
	
	/**
	 * 获取审批的任务ID。
	 * @return
	 */
	String getTaskId();
	
	/**
	 * 获取附件。
	 * @return
	 */
	String getFiles();
	
	/**
	 * 获取发送短信或者邮件。
	 * @return
	 */
	String getZfiles();
	
	/**
	 * 意见标识。
	 * @return
	 */
	String getOpinionIdentity();

	/**
	 * 获取是否是干预流程执行。
	 * @return
	 */
	boolean isInterpose();
	
	/**
	 * 获取只是办理任务不流转流程。
	 * @return
	 */
	boolean isOnlyFinishTask();
	
	/**
	 * 获取干预流程执行的意见。
	 * @return
	 */
	String getInterPoseOpinion();
	
	/**
	 * 获取加减签操作。
	 * @return
	 */
	String getAddSignAction();
	
	/**
	 * 获取打回的任务节点参数。
	 * @return
	 */
	String getRejectTaskId();
	
	/**
	 * 获取需要加减签的节点参数。
	 * @return
	 */
	String getAddSignTaskId();
	
	/**
	 * 跳转到的节点id
	 * @return
	 */
	String getNodeId();
	
}
