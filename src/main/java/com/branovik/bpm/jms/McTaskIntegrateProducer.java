/*
 * Buffers the task and process-instance changes made on the current thread and, just before the
 * transaction commits, turns them into JSON messages sent to a JMS queue. The listener callbacks
 * add to a NeedSendMsgTask held in a ThreadLocal, and the first access on a thread creates that
 * buffer and registers a TaskTransactionSynchronization. Its beforeCommit drains and sends the
 * buffer, and afterCompletion discards it if the transaction did not commit. cleanAll drains and
 * sends the buffer outside that hook. Messages are built in a fixed order: removals by task,
 * removals by instance, finished tasks, created tasks, ended instances.
 */
package com.branovik.bpm.jms;

import com.branovik.base.feign.PortalFeignService;
import com.branovik.base.jms.JmsProducer;
import com.branovik.base.template.impl.FreeMarkerEngine;
import com.branovik.base.util.AppUtil;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.ContextThread;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.cmd.ActionCmd;
import com.branovik.bpm.api.context.ContextThreadUtil;
import com.branovik.bpm.api.helper.identity.BpmIdentityExtractService;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.model.process.inst.BpmProcessInstance;
import com.branovik.bpm.api.service.BpmIdentityService;
import com.branovik.bpm.jms.vo.McTaskIntegrate;
import com.branovik.bpm.jms.vo.NeedSendMsgTask;
import com.branovik.bpm.jms.vo.SendTaskMsgVo;
import com.branovik.bpm.listener.McTaskMsgSendListener;
import com.branovik.bpm.natapi.task.NatTaskService;
import com.branovik.bpm.persistence.manager.BpmProcessInstanceManager;
import com.branovik.bpm.persistence.model.DefaultBpmTask;
import com.branovik.uc.api.impl.util.ContextUtil;
import com.branovik.uc.api.model.IUser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.CollectionUtils;

@Service
public class McTaskIntegrateProducer implements  McTaskMsgSendListener,ContextThread{
	private static final Log logger = LogFactory.getLog(McTaskIntegrateProducer.class);
	@Resource
	JmsProducer producer;
	@Resource
	BpmProcessInstanceManager instanceManager;
	@Resource
	BpmIdentityService bpmIdentityService;
	@Resource
	BpmIdentityExtractService bpmIdentityExtractService;
	@Resource
	NatTaskService natTaskService;
	/**
	 * Queue that receives every message; the property jms.mc.taskmsg overrides the default name.
	 */
	@Value("${jms.mc.taskmsg:eip7McApiTaskMsg}")
	String taskMsgQueueName;
	
	/**
	 * Defaults to false, so addNewTask, addDoneTaskId, addRemoveTaskIds, addEndInstanceId and
	 * addRemoveInstanceId buffer nothing unless the property is enabled.
	 */
	@Value("${jms.mc.sendtask:false}")
	boolean sendTaskToMc;
	
	/**
	 * Static, so each thread has one buffer shared by all instances; it must be removed after
	 * sending or a pooled thread would resend stale entries.
	 */
	private static final ThreadLocal<NeedSendMsgTask> msgTask=new  ThreadLocal<NeedSendMsgTask>();


	/**
	 * Portal property alias whose value is the root of the default task and done-list URLs.
	 */
	private static final String FRONT_ROOT_URL_ALIAS = "frontUrl";
	/**
	 * Process variable name whose value is a FreeMarker template for the task URL.
	 */
	private static final String CUSTOM_TASK_URL_ALIAS = "flowTaskPortalUrl";
	/**
	 * Process variable name whose value is a FreeMarker template for the finish URL.
	 */
	private static final String CUSTOM_TASK_DONE_URL_ALIAS = "flowTaskDonePortalUrl";
	private synchronized NeedSendMsgTask getMsgTask()
	{
		NeedSendMsgTask task=msgTask.get();
		if(task==null)
		{
			task=new NeedSendMsgTask ();
			task.setFirstInitize(false);
			msgTask.set(task);
			//添加事务钩子
			if(TransactionSynchronizationManager.isSynchronizationActive()) {
				TransactionSynchronizationManager.registerSynchronization(new TaskTransactionSynchronization());
			}else{
				logger.error("发送待办到消息中心队列时没有事务！");
			}
		
		}
		return task;
	}
	
	@Override
	public void addNewTask(DefaultBpmTask task) {
		logger.info("addNewTask："+ContextUtil.getCurrentUser().getAccount()+"--"+"getProcInstId():"+task.getProcInstId()+"--getTaskId():"+task.getTaskId());
		if(!sendTaskToMc){
			return;
		}
		// The instance is cached by instance id so sendTaskInfo can build the message at commit
		// without another lookup; tasks of the same instance share one entry.
		BpmProcessInstance instance = getInstance(task.getProcInstId()); 	
		getMsgTask().getInstances().put(task.getProcInstId(),instance);
		getMsgTask().getCreateTasks().add(task);
	}

	/**
	 * Swaps in the newer copy of a task still waiting to be created, matched by id, so the message
	 * reflects its latest state; it has no flag check and calls getMsgTask, which creates the
	 * buffer if none exists.
	 */
	@Override
	public void updateCacheTask(DefaultBpmTask task) {
		for(int i=0;i<getMsgTask().getCreateTasks().size();i++)
		{
			DefaultBpmTask existTask=getMsgTask().getCreateTasks().get(i);
			if(existTask.getId().equals(task.getId()))
			{
				getMsgTask().getCreateTasks().set(i,task);
				break;
			}
		}
	}

	@Override
	public void addDoneTaskId(String taskId) {
		logger.info("addDoneTaskId："+ContextUtil.getCurrentUser().getAccount()+"--"+taskId);
		if(!sendTaskToMc){
			return;
		}
		getMsgTask().getDoneTaskIds().add(taskId);
	}
	
	@Override
	public void addRemoveTaskIds(String ...removeTaskIds) {
		logger.info("addRemoveTaskIds："+ContextUtil.getCurrentUser().getAccount()+"--"+Arrays.toString(removeTaskIds));
		if(!sendTaskToMc){
			return;
		}
		ActionCmd cmd=ContextThreadUtil.getActionCmd();
		// Actions that count as completing a task rather than withdrawing it.
		List<?> doneActions=CollectionUtils.arrayToList(new String[]{"agree","reject","backToStart"});
		for(String taskId:removeTaskIds){
			List<DefaultBpmTask> tasks=getMsgTask().getCreateTasks();
			boolean addTaskId=true;
			//从待创建缓存中删除即可不发送mc
			for(int i=0;i<tasks.size();i++)
			{
				DefaultBpmTask task=tasks.get(i);
				if(task.getId().equals(taskId))
				{
					tasks.remove(i);
					addTaskId=false;
					break;

				}
			}
			//如果不在发送缓存中的待办需进一步判断
			if(addTaskId){
				//是否办理
				if(BeanUtils.isNotEmpty(cmd)&&doneActions.contains(cmd.getActionName())){
					addDoneTaskId(taskId);
				}else{//其他情况
					getMsgTask().getRemoveTaskIds().add(taskId);
				}
			}
		}
	}
	
	@Override
	public void addEndInstanceId(String instanceId) {
		logger.info("addEndInstanceId："+ContextUtil.getCurrentUser().getAccount()+"--"+instanceId);
		if(!sendTaskToMc){
			return;
		}
		getMsgTask().getEndInstaceIds().add(instanceId);
	}

	@Override
	public void addRemoveInstanceId(String instanceId) {
		logger.info("addRemoveInstanceId："+ContextUtil.getCurrentUser().getAccount()+"--"+instanceId);
		if(!sendTaskToMc){
			return;
		}
		getMsgTask().getRemoveInstaceIds().add(instanceId);
	}
	
	
	
	/**
	 * Prefers the processInstance transit variable of the current command and queries the manager
	 * only when that is absent.
	 */
	private BpmProcessInstance getInstance(String instanceId) {
		ActionCmd cmd=ContextThreadUtil.getActionCmd();
		BpmProcessInstance instance=null;
		if(BeanUtils.isNotEmpty(cmd)){
			instance=(BpmProcessInstance)cmd.getTransitVars("processInstance");
		}
		if(instance ==null){
			instance = instanceManager.get(instanceId);
		}
		return instance;
	}
	
	private McTaskIntegrate createTaskIntegrate(DefaultBpmTask task,BpmProcessInstance instance){
		McTaskIntegrate integrate=new McTaskIntegrate();
		integrate.setFromSys("bpm");
		integrate.setSysName("流程平台");
		
		integrate.setProcDefKey(task.getProcDefKey());
		integrate.setProcessId(task.getProcInstId());
		integrate.setProcessName(instance.getProcDefName());
		integrate.setProcessStatus(1);
		integrate.setStartOrgId(instance.getCreateOrgId());
		integrate.setStartUserId(instance.getCreateBy());
		integrate.setStartUserName(instance.getCreator());
		integrate.setTaskId(task.getId());
		
		integrate.setTaskName(task.getName());
		integrate.setTitle(instance.getSubject());
		integrate.setTaskStatus(1);
		// Node ids starting with "user" in any case, such as "UserTask1", give type user; all
		// others give sign.
		if(task.getNodeId().toLowerCase().startsWith("user")){
			integrate.setTaskType("user");
		}else{
			integrate.setTaskType("sign");
		}
		ActionCmd cmd=ContextThreadUtil.getActionCmd();
		Map<String, Object> vars=null;
		// Variables come from the current command when one exists, otherwise from the task service
		// by task id.
		if(BeanUtils.isNotEmpty(cmd)){
			vars=cmd.getVariables();	
		}else{
			vars=natTaskService.getVariables(task.getId());
		}
		PortalFeignService portalFeignService=AppUtil.getBean(PortalFeignService.class);
		FreeMarkerEngine freeMarkerEngine=AppUtil.getBean(FreeMarkerEngine.class);
		String platformRootUrl = portalFeignService.getPropertyByAlias(FRONT_ROOT_URL_ALIAS);
	  	//模板变量
		Map<String, Object> varMap = new HashMap<String, Object>();
		// Template variables are filled only when at least one custom URL template is set, and
		// include all portal properties.
		if(vars.containsKey(CUSTOM_TASK_URL_ALIAS)||vars.containsKey(CUSTOM_TASK_DONE_URL_ALIAS)){
			//待办链接
			varMap.put("taskId",task.getId());
			//流程实例id
			varMap.put("instId",instance.getId());
			varMap.put("businessKey",instance.getBizKey());
			varMap.putAll(portalFeignService.getAllProps());
		}
		if(vars.containsKey(CUSTOM_TASK_URL_ALIAS)){
			String configUrl=(String)vars.get(CUSTOM_TASK_URL_ALIAS);
			try {
				String realUrl=freeMarkerEngine.parseByStringTemplate(configUrl, varMap);
				integrate.setTaskUrl(realUrl);
			} catch (Exception e) {
				logger.error("解析自定义任务地址失败："+configUrl);
			}
		}else{
			// For task id 42 this gives the front root followed by "/task/42/0".
			String taskUrl = platformRootUrl + "/task/" + task.getId() + "/0";
			integrate.setTaskUrl(taskUrl);
		}
		
		if(vars.containsKey(CUSTOM_TASK_DONE_URL_ALIAS)){
			String configUrl=(String)vars.get(CUSTOM_TASK_DONE_URL_ALIAS);
			try {
				String realUrl=freeMarkerEngine.parseByStringTemplate(configUrl, varMap);
				integrate.setFinishUrl(realUrl);
			} catch (Exception e) {
				logger.error("解析自定义任务地址失败："+configUrl);
			}
		}else{
			String doneUrl = platformRootUrl + "/inst/" + instance.getId() + "/doneList";
			integrate.setFinishUrl(doneUrl);
		}
		integrate.setTaskUsers(task.getAssigneeId());
		// With no direct assignee, the task's candidate identities are expanded to users and their
		// ids joined with commas, for example "u1,u2"; if that yields no users, the original
		// assignee value stays.
		if(StringUtil.isZeroEmpty(task.getAssigneeId())){
			List<IUser> recievers = new ArrayList<IUser>();
			List<BpmIdentity> queryByBpmTask = bpmIdentityService.queryListByBpmTask(task);
			recievers = bpmIdentityExtractService.extractUser(queryByBpmTask);
			if(BeanUtils.isNotEmpty(recievers)){
				List<String> userIds=new ArrayList<String>();
				for(IUser user:recievers){
					userIds.add(user.getUserId());
				}
				integrate.setTaskUsers(String.join(",", userIds));
			}
		}
		
		return integrate;
	}
	


	
	/**
	 * All messages are built first and sent afterwards, so an exception while building
	 * created-task messages means nothing is sent; it is logged and not rethrown, so the
	 * transaction still commits.
	 */
	private void sendTaskInfo(NeedSendMsgTask needSendMsgTask) {
		List<SendTaskMsgVo> msgVos=new ArrayList<SendTaskMsgVo>();
		try {
					
			if(needSendMsgTask.getRemoveTaskIds().size()>0)
			{
				SendTaskMsgVo vo=new SendTaskMsgVo();
				vo.setMsgType("removeByTaskIds");
				List<String> taskIds=new ArrayList<String>();
				// Ids are copied into new lists for the message.
				taskIds.addAll(needSendMsgTask.getRemoveTaskIds());
				vo.setTaskIds(taskIds);
				msgVos.add(vo);
				
			}//end if
			
			
			if(needSendMsgTask.getRemoveInstaceIds().size()>0)
			{
				SendTaskMsgVo vo=new SendTaskMsgVo();
				vo.setMsgType("removeByProcessIds");
				List<String> instanceIds=new ArrayList<String>();
				instanceIds.addAll(needSendMsgTask.getRemoveInstaceIds());
				vo.setProcessIds(instanceIds);
				msgVos.add(vo);
			}//end if
			
		
			if(needSendMsgTask.getDoneTaskIds().size()>0)
			{
				SendTaskMsgVo vo=new SendTaskMsgVo();
				vo.setMsgType("taskStatusDone");
				List<String> taskIds=new ArrayList<String>();
				taskIds.addAll(needSendMsgTask.getDoneTaskIds());
				vo.setTaskIds(taskIds);
				msgVos.add(vo);

			}//end if

			if(needSendMsgTask.getCreateTasks().size()>0)
			{
				List<McTaskIntegrate> tasks=new ArrayList<McTaskIntegrate>();
				for(DefaultBpmTask task:needSendMsgTask.getCreateTasks()){
					// The instance was cached by addNewTask under the same instance id.
					BpmProcessInstance instance = needSendMsgTask.getInstances().get(task.getProcInstId());
					McTaskIntegrate integrate=createTaskIntegrate(task,instance);
					tasks.add(integrate);
				}
				SendTaskMsgVo vo=new SendTaskMsgVo();
				vo.setMsgType("createTask");
				vo.setMcTaskIntegrate(tasks);
				msgVos.add(vo);

			}//end if
			
			

			if(needSendMsgTask.getEndInstaceIds().size()>0)
			{
				SendTaskMsgVo vo=new SendTaskMsgVo();
				vo.setMsgType("processStatusDone");
				List<String> instanceIds=new ArrayList<String>();
				instanceIds.addAll(needSendMsgTask.getEndInstaceIds());
				vo.setProcessIds(instanceIds);
				msgVos.add(vo);
			}//end if
			
			for(SendTaskMsgVo vo:msgVos)
			{
				// A serialization or send IOException is logged for that message only, and the
				// remaining messages are still sent.
				try {
					String json=JsonUtil.toJson(vo);
					producer.sendToQueue(json, taskMsgQueueName);
					logger.info("send to mc :"+ContextUtil.getCurrentUser().getAccount()+"--"+vo.getMsgType()+json);
				} catch (IOException e) {
					logger.error("发送待办到消息中心队列失败："+JsonUtil.toJsonString(vo));
				}
			}
		
		}
		catch (Exception e) {
			logger.error("执行发送待办到消息中心时发生异常！",e);
		}
	}
	
	
	/**
	 * Ties sending to the transaction: on commit the buffer is sent, otherwise it is thrown away.
	 */
	class TaskTransactionSynchronization extends  TransactionSynchronizationAdapter
	{
		@Override
		public void beforeCommit(boolean readOnly) {
			NeedSendMsgTask needSendMsgTask=msgTask.get();
			// Removing the buffer before sending means a later access on this thread starts a new
			// buffer and registers a new hook.
			msgTask.remove();
			if(needSendMsgTask!=null){
				logger.error( "通过事务监听处理消息发送！");
				sendTaskInfo(needSendMsgTask);	
			}
		}

		@Override
		public void afterCompletion(int status) {
			// After a commit the buffer was already cleared in beforeCommit, so only a rollback or
			// unknown outcome needs clearing here.
			if(status!=TransactionSynchronizationAdapter.STATUS_COMMITTED)
			{
				logger.error("事务未提交时清理消息不发送！");
				msgTask.remove();	
			}
		}
		
		@Override
		public int getOrder() {
			// Ordering value for this synchronization among others registered on the transaction.
			return 1;
		}
	}

	@Override
	public void cleanAll() {
		// Drains and sends the buffer the same way beforeCommit does, covering entries buffered
		// with no active transaction.
		NeedSendMsgTask needSendMsgTask=msgTask.get();
		msgTask.remove();
		if(needSendMsgTask!=null)
		{
			logger.error("通过线程清理处理消息发送！");
			sendTaskInfo(needSendMsgTask);
		}
	}
	

}
