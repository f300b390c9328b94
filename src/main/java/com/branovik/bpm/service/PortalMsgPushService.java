package com.branovik.bpm.service;

import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.todo.vo.HandledTask;
import com.branovik.bpm.todo.vo.PendingTask;
import com.branovik.bpm.todo.vo.PortalTaskVo;

import java.util.List;

/**
 * mq推送信息到待办服务
 *
 */
public interface PortalMsgPushService {
	
	void startFlow(DefaultBpmProcessInstance instance);
	
	void updateProcessStatus(DefaultBpmProcessInstance instance);
	
	void addTodo(PortalTaskVo vo);

	/**
	 * Takes the instance id and its taskIdList; how the owner list and type filter it is up to the
	 * implementation.
	 */
	void delTodo(String instId, List<String> taskIdList, int type, List<String> ownerList, String fromSysKey, PortalTaskVo portalTaskVo);
	
	void toCompleted(HandledTask handledTask);
	
	void copyTo(PendingTask pendingTask);
	
	void dealCopyTo(HandledTask handledTask);
	
	void follow(PendingTask pendingTask);
	
	void lockOrUnLockTask(String instanceId, String taskId, String account, String type);
	
	void commuTo(PendingTask pendingTask);
}
