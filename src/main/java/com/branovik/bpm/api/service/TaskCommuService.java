package com.branovik.bpm.api.service;

import com.branovik.uc.api.model.IUser;

import java.util.List;

/**
 * 外部任务服务接口
 */
public interface TaskCommuService {

	/**
	 * 创建外部任务(slefine参数即为外部任务的队列尾参数信息)
	 * 
	 * @param processInstId
	 * @param taskUserId
	 * @param signUserId
	 * @param signMessage
	 * @param senderId
	 * @param senderName
	 * @param type
	 * @param remark
	 */
	public void addCommuTask(String processInstId, String nodeId, String taskUserId, List<IUser> users, String signUserId, String signMessage, String senderId, String senderName, String type, String remark) throws Exception;

	/**
	 * 完成外部任务
	 * 
	 * @param processInstId
	 * @param taskUserId
	 * @param signUserId
	 */
	public void completeTask(String processInstId, String taskUserId, String signUserId) throws Exception;

	/**
	 * 结束外部任务
	 * 
	 * @param instanceId
	 */
	public void finishTask(String instanceId);

}
