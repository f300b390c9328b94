package com.branovik.bpm.util;

import com.branovik.base.util.AppUtil;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.cmd.ActionCmd;
import com.branovik.bpm.api.constant.OpinionStatus;
import com.branovik.bpm.api.constant.ProcessInstanceStatus;
import com.branovik.bpm.api.constant.TaskType;
import com.branovik.bpm.api.context.ContextThreadUtil;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.model.process.task.BpmTask;
import com.branovik.bpm.model.identity.DefaultBpmIdentity;
import com.branovik.bpm.model.oa.HandledTask;
import com.branovik.bpm.model.oa.OperateType;
import com.branovik.bpm.model.oa.PendingTask;
import com.branovik.bpm.model.oa.PortalTaskVo;
import com.branovik.bpm.persistence.manager.BpmProcessInstanceManager;
import com.branovik.bpm.persistence.model.BpmTaskNotice;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.service.PortalMsgPushService;
import com.branovik.uc.api.impl.util.ContextUtil;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.util.Assert;

/**
 * 工作平台推送的工具类。
 */
public class BpmToPortalUtil {

	/**
	 * 待办推送工作平台。
	 * @param task 待办任务
	 * @param taskType 任务类型，具体参考FlowMessageUtil.getSubjectPre
	 */
	public static void addTodoToPortal(BpmTask task,String taskType){
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);

		PortalTaskVo portalTaskVo = new PortalTaskVo();
		portalTaskVo.setInstId(task.getProcInstId());
		portalTaskVo.setNodeName(task.getName());//节点名称
		portalTaskVo.setParentId(task.getParentId());

		portalTaskVo.setTaskApproveId(task.getAssigneeId());//待办人账号
		portalTaskVo.setTaskApproveName(task.getAssigneeName());//待办人名称
		portalTaskVo.setTaskOwnerId(task.getOwnerId());//所属人
		portalTaskVo.setTaskOwnerName(task.getOwnerName());
		portalTaskVo.setTaskArriveDate(task.getCreateTime());//任务创建时间
		portalTaskVo.setTaskId(task.getId()); //任务id
		portalTaskVo.setStatus(task.getStatus());
		portalTaskVo.setTodoType(taskType);
		String pre = FlowMessageUtil.getSubjectPre(taskType, task.getStatus());
		portalTaskVo.setSubject(pre + task.getSubject()); //流程标题
		portalTaskVo.setDefName(task.getProcDefName());//流程定义名称

		List<BpmIdentity> identityList = task.getIdentityList();
		// Executors are set only when the task has identities, and each is cast to
		// DefaultBpmIdentity, so any other BpmIdentity implementation raises ClassCastException
		// here.
		if(BeanUtils.isNotEmpty(identityList)) {
			portalTaskVo.setExecutors(identityList.stream().map(l->(DefaultBpmIdentity)l).collect(Collectors.toList()));
		}

		portalTaskVo.setNodeId(task.getNodeId());//待办的流程节点id
		portalTaskVo.setFlowKey(task.getProcDefKey());//添加流程key
		portalTaskVo.setHide(task.getHide());
		portalMsgPushService.addTodo(portalTaskVo);
	}
	public static void addTodoToPortal(BpmTask task){
		// Type 'task' makes the prefix depend only on the task's status.
		addTodoToPortal(task,"task");
	}

	/**
	 * 抄送待办推送工作平台。
	 * @param pendingTask 待办事项
	 */
	public static void addTodoToPortal(PendingTask pendingTask){
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		if(OpinionStatus.COPYTO_READ.getKey().equals(pendingTask.getCopyType())){
			portalMsgPushService.copyTo(pendingTask);
		}else{
			PortalTaskVo portalTaskVo = new PortalTaskVo();
			portalTaskVo.setInstId(pendingTask.getProcInstId());
			portalTaskVo.setNodeName("");


			portalTaskVo.setTaskApproveId(pendingTask.getOwnerId());
			portalTaskVo.setTaskApproveName(pendingTask.getOwnerName());
			portalTaskVo.setTaskArriveDate(pendingTask.getCreateTime());
			portalTaskVo.setTaskId(pendingTask.getId());
			portalTaskVo.setTodoType(pendingTask.getType());
			portalTaskVo.setStatus(pendingTask.getTaskStatus());

			portalTaskVo.setCommuId(pendingTask.getCommuId());//沟通id


			// Uses this class's own prefix table, which lists 'addsign' where FlowMessageUtil
			// lists 'useraddsign'.
			String pre = getSubjectPre(pendingTask.getType(), pendingTask.getTaskStatus());
			portalTaskVo.setSubject(pre + pendingTask.getSubject());
			portalMsgPushService.addTodo(portalTaskVo);
		}
	}

	public static void assignToPortal(BpmTask task){
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);

		PortalTaskVo portalTaskVo = new PortalTaskVo();
		portalTaskVo.setInstId(task.getProcInstId());
		portalTaskVo.setNodeName(task.getName());//节点名称
		portalTaskVo.setParentId(task.getParentId());
		portalTaskVo.setHide(task.getHide());

		// An add-sign task with a non-empty, non-zero assignee shows that assignee as approver; a
		// normal task, or an add-sign task without an assignee, shows the owner instead.
		if(!StringUtil.isZeroEmpty(task.getAssigneeId()) && TaskType.ADDSIGN.getKey().equals(task.getStatus())){//加签节点获取用节点执行人名称
			portalTaskVo.setTaskApproveId(task.getAssigneeId());
			portalTaskVo.setTaskApproveName(task.getAssigneeName());
		}else{//获取所属人名称
			portalTaskVo.setTaskApproveId(task.getOwnerId());
			portalTaskVo.setTaskApproveName(task.getOwnerName());
		}
		portalTaskVo.setTaskArriveDate(task.getCreateTime());
		portalTaskVo.setTaskId(task.getId());
		portalTaskVo.setStatus(task.getStatus());
		portalTaskVo.setTodoType("assign");
		String pre = FlowMessageUtil.getSubjectPre("task", task.getStatus());
		portalTaskVo.setSubject(pre + task.getSubject()); //流程标题
		portalTaskVo.setDefName(task.getProcDefName());//流程定义名称
		portalMsgPushService.addAssign(portalTaskVo);
	}

	/**
	 * 待办人推送工作平台。
	 * @param task 待办任务
	 */
	public static void setTaskExecutorToPortal(BpmTask task){
		delTaskToPortal(task.getProcInstId(), Arrays.asList(task.getId()));
		addTodoToPortal(task);
	}

	/**
	 * 删除待办
	 * @param task 待办任务
	 */
	public static void delTaskToPortal(BpmTask task){
		delTaskToPortal(task.getProcInstId(), Arrays.asList(task.getId()));
	}

	/**
	 * 删除待办
	 * @param instId 流程实例ID
	 * @param taskIdList 任务实例ID列表
	 */
	public static void delTaskToPortal(String instId,List<String> taskIdList){
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		// The delete-pending type and the null last argument are passed through unchanged for every
		// deletion made through this utility.
		portalMsgPushService.delTodo(instId, taskIdList, OperateType.DEL_PENDING.getKey(), null);
	}

	/**
	 * 委托
	 */
	public static void delegateTaskToPortal(BpmTask task){
		taskToHandled(task,"delegate");
		addTodoToPortal(task);
	}

	/**
	 * 不需要待办 记录已办
	 */
	public static void taskToHandled(BpmTask bpmTask,String taskType){
		Assert.notNull(bpmTask, "推送待办转已办失败：待办任务不能为空");
		// Falls back to the entity id when no task id is set; this changes the caller's task
		// object, and the handled record takes both its id and taskId from this value.
		if(StringUtil.isEmpty(bpmTask.getTaskId())) {
			bpmTask.setTaskId(bpmTask.getId());
		}
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		HandledTask task=new HandledTask();

		// A non-empty assignee is used, unless the upper-cased status equals the agent key and the
		// owner is the current user, in which case the owner is recorded; with no assignee, the
		// current user is recorded.
		if(StringUtil.isNotZeroEmpty(bpmTask.getAssigneeId())){
			task.setAssigneeId(bpmTask.getAssigneeId());
			if(BeanUtils.isNotEmpty(bpmTask.getStatus()) && OpinionStatus.AGENT.getKey().equals(bpmTask.getStatus().toUpperCase())&&BeanUtils.isNotEmpty(bpmTask.getOwnerId())
				&&bpmTask.getOwnerId().equals(ContextUtil.getCurrentUserId())){//若被代理人为当前用户时，已办显示被代理人
				task.setAssigneeId(bpmTask.getOwnerId());
			}
		}else{
			task.setAssigneeId(ContextUtil.getCurrentUserId());
		}
		task.setCompleteTime(LocalDateTime.now());
		task.setId(bpmTask.getTaskId());
		task.setTaskId(bpmTask.getTaskId());
		task.setProcInstId(bpmTask.getProcInstId());
		task.setType("task");
		task.setTaskStatus("end");
		task.setTaskType(taskType);

		// The prefix always uses type 'task' whatever taskType is; a null status reaches the inner
		// switch and throws NullPointerException, unless the early return applies.
		String pre = getSubjectPre("task", bpmTask.getStatus());
		task.setSubject(pre + bpmTask.getSubject());
		portalMsgPushService.toCompleted(task);
	}

	public static void taskToHandled(BpmTask bpmTask){
		// Passes a null task type, so the handled record carries none.
		taskToHandled(bpmTask,null);
	}



	/**
	 * 抄送任务转已办推送工作平台。
	 * @param notice 抄送通知
	 */
	public static void taskToHandled(BpmTaskNotice notice){
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		HandledTask task = new HandledTask();
		task.setAssigneeId(notice.getAssigneeId());
		task.setName(notice.getName());
		task.setAssigneeName(notice.getAssigneeName());
		task.setCompleteTime(LocalDateTime.now());
		task.setId(notice.getId());
		task.setTaskId(notice.getId());
		task.setProcInstId(notice.getProcInstId());
		task.setType("copyto");
		task.setTaskStatus("end");

		// An empty status only matters for type 'task', so the copy-to label is used here unless
		// the early return applies.
		String pre = getSubjectPre("copyto", "");
		task.setSubject(pre + notice.getSubject());
		portalMsgPushService.dealCopyTo(task);
	}

	/**
	 * 获任务类型到抬头设置
	 * @param type 任务类型 commu沟通 task任务 forward转发 follow 跟踪 copyto抄送
	 * @param status 任务状态 back、backtostart驳回 deliverto交办 transforming、transformed征询 addsign加签
	 * @return 标题前缀
	 */
	public static String getSubjectPre(String type, String status){
		// Lowercasing lets 'BACK' and 'back' hit the same case; a null or empty status is left as
		// it is.
		if(StringUtil.isNotEmpty(status)) status = status.toLowerCase();
		String pre = "";
		ActionCmd finsActionCmd = ContextThreadUtil.getActionCmd();
		// When the current thread's action command carries a non-empty 'IsDoneUnused' transit
		// variable, no prefix is added at all.
		if(BeanUtils.isNotEmpty(finsActionCmd)&&BeanUtils.isNotEmpty(finsActionCmd.getTransitVars("IsDoneUnused"))){
			return  pre;
		}
		// Unknown types and unmatched task statuses keep the empty prefix, while a null type, or a
		// null status with type 'task', makes the switch throw NullPointerException; e.g. ('task',
		// 'Transformed') gives the consultation label and ('follow', null) gives the tracking
		// label.
		switch (type) {
		case "task":
			switch (status) {
				case "back":
					pre = "【驳回】";
					break;
				case "backtostart":
					pre = "【驳回】";
					break;
				case "deliverto":
					pre = "【交办】";
					break;
				case "transforming":
					pre = "【征询】";
					break;
				case "transformed":
					pre = "【征询】";
					break;
				case "addsign":
					pre = "【加签】";
					break;
			}
			break;
		case "commu":
			pre = "【沟通】";
			break;
		case "forward":
			pre = "【转发】";
			break;
		case "copyto":
			pre = "【抄送】";
			break;
		case "follow":
			pre = "【跟踪】";
			break;
		}
		return pre;
	}
	/**
	 * 更新流程状态
	 * @param instances 流程实例列表
	 * @param status 流程状态
	 */
	public static void updateInstances(List<DefaultBpmProcessInstance> instances, ProcessInstanceStatus status){
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		// Each instance's status is overwritten in memory with the enum key before it is pushed,
		// one call per instance; an empty list pushes nothing.
		for (DefaultBpmProcessInstance defaultBpmProcessInstance : instances) {
			defaultBpmProcessInstance.setStatus(status.getKey());
			portalMsgPushService.updateProcessStatus(defaultBpmProcessInstance);
		}
	}
	/**
	 * 根据主键IDS 获取实例并更新流程状态
	 * @param instIds 流程实例ID
	 * @param status 流程状态
	 */
	public static void updateInstancesByIds(List<String> instIds, ProcessInstanceStatus status){
		BpmProcessInstanceManager instanceManager = AppUtil.getBean(BpmProcessInstanceManager.class);
		// The ids are resolved to full instances because updateInstances sets and pushes the
		// status on instance objects.
		List<DefaultBpmProcessInstance> instances = instanceManager.listByIds(instIds);
		updateInstances(instances, status);
	}
}
