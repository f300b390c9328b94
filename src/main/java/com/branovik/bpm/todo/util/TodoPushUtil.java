package com.branovik.bpm.todo.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.branovik.base.conf.TodoConfig;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.model.CommonResult;
import com.branovik.base.util.AppUtil;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.cmd.ActionCmd;
import com.branovik.bpm.api.constant.OpinionStatus;
import com.branovik.bpm.api.constant.ProcessInstanceStatus;
import com.branovik.bpm.api.constant.TaskType;
import com.branovik.bpm.api.context.ContextThreadUtil;
import com.branovik.bpm.api.helper.identity.BpmIdentityExtractService;
import com.branovik.bpm.api.model.delegate.BpmDelegateTask;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.model.process.task.BpmTask;
import com.branovik.bpm.helper.identity.DefaultBpmIdentityConverter;
import com.branovik.bpm.model.identity.DefaultBpmIdentity;
import com.branovik.bpm.persistence.manager.BpmProcessInstanceManager;
import com.branovik.bpm.persistence.manager.BpmTaskManager;
import com.branovik.bpm.persistence.manager.BpmTaskNoticeManager;
import com.branovik.bpm.persistence.model.BpmTaskNotice;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.persistence.model.DefaultBpmTask;
import com.branovik.bpm.service.ITaskTransService;
import com.branovik.bpm.service.PortalMsgPushService;
import com.branovik.bpm.todo.constant.OperateType;
import com.branovik.bpm.todo.vo.HandledTask;
import com.branovik.bpm.todo.vo.PendingTask;
import com.branovik.bpm.todo.vo.PortalTaskVo;
import com.branovik.uc.api.impl.util.ContextUtil;
import com.branovik.uc.api.model.IUser;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 开启功能时任务推送工具类
 */
public class TodoPushUtil {
	/**
	 * 提交到门户
	 *
	 * @param instance
	 */
	public static void startFlow(DefaultBpmProcessInstance instance) {
		// Every public method starts with this gate: when portal push is disabled, it returns
		// before any other bean is looked up, so nothing is sent. Nested calls between these
		// methods repeat the check, which changes nothing because the flag is read from the same
		// config bean.
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		portalMsgPushService.startFlow(instance);
	}

	/**
	 * 更新流程状态
	 * @param instance
	 */
	public static void updateProcessStatus(DefaultBpmProcessInstance instance){
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		portalMsgPushService.updateProcessStatus(instance);
	}

	/**
	 * 提交到门户
	 * @param task
	 */
	public static void copyTo(PendingTask task){
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		portalMsgPushService.copyTo(task);
	}
	/**
	 * 提交到门户
	 * @param task
	 */
	public static void follow(PendingTask task){
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		portalMsgPushService.follow(task);
	}

	/**
	 * 删除门户待办
	 *
	 * @param instId 流程实例id
	 * @param taskIdList 任务id列表
	 * @param type     删除类型
	 * @param ownerList  任务拥有者列表
	 */
	public static void delTodo(String instId, List<String> taskIdList, int type, List<String> ownerList, String fromSysKey, PortalTaskVo portalTaskVo) {
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		portalMsgPushService.delTodo(instId, taskIdList, type, ownerList,fromSysKey,portalTaskVo);
	}

	/**
	 * 废弃流程实例推送
	 * @param idList
	 */
	public static void handTodoInstanceRemove(List<String> idList,String fromSysKey, PortalTaskVo portalTaskVo){
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		// A null or empty list does nothing. Each id is handled in turn by the single-instance
		// overload with the same fromSysKey and the same portalTaskVo, so an exception on one id
		// stops the ids after it.
		if(BeanUtils.isNotEmpty(idList)){
			for(String instId:idList){
				// 调用单流程废弃实例
				handTodoInstanceRemove(instId,fromSysKey,portalTaskVo);
			}
		}
	}

	/**
	 * 废弃流程实例推送
	 * @param instId
	 */
	public static void handTodoInstanceRemove(String instId,String fromSysKey,PortalTaskVo portalTaskVo){
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		BpmProcessInstanceManager bpmProcessInstanceManager = AppUtil.getBean(BpmProcessInstanceManager.class);
		// The delete status is set only on the loaded object so the portal receives it; nothing
		// here saves it back through the manager.
		DefaultBpmProcessInstance instance = bpmProcessInstanceManager.get(instId);
		instance.setStatus(ProcessInstanceStatus.STATUS_DELETE.getKey());
		portalMsgPushService.updateProcessStatus(instance);
		handTodoInstanceRevoke(instId,fromSysKey,portalTaskVo);
	}

	/**
	 * 废弃流程实例回退推送
	 * @param instId
	 */
	public static void handTodoInstanceRevoke(String instId,String fromSysKey,PortalTaskVo portalTaskVo){
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		toDelPortalTasks(instId,fromSysKey,portalTaskVo);

		ITaskTransService taskTransService = AppUtil.getBean(ITaskTransService.class);
		taskTransService.toPushDeleteByInstId(instId,fromSysKey,null);

		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		BpmTaskNoticeManager bpmTaskNoticeManager = AppUtil.getBean(BpmTaskNoticeManager.class);
		List<BpmTaskNotice> notices = bpmTaskNoticeManager.getBpmTaskNoticeByInstId(instId);
		if(BeanUtils.isNotEmpty(notices)){
			// The id and owner lists are filled in the same loop, so position i in both refers to
			// the same notice.
			List<String> taskIdList = new ArrayList<>();
			List<String> ownerList = new ArrayList<>();
			for(BpmTaskNotice bpmTaskNotice:notices){
				taskIdList.add(bpmTaskNotice.getId());
				ownerList.add(bpmTaskNotice.getOwnerId());
			}
			if(BeanUtils.isNotEmpty(taskIdList)){
				portalMsgPushService.delTodo(instId,taskIdList,OperateType.DEL_PENDING.getKey(),ownerList,fromSysKey,portalTaskVo);
			}

		}
	}

	/**
	 * 流程实例恢复推送
	 * @param instId
	 */
	public static void handTodoInstanceRecover(String instId,String fromSysKey,PortalTaskVo portalTaskVo){
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		// This reverses the revoke flow. Runtime tasks are re-added through
		// addTodoToPortal(BpmTask), and every notice is re-added through addCopyToToPortal. There
		// is no task-transfer step here.
		toRecoverPortalTasks(instId,fromSysKey,portalTaskVo);

		BpmTaskNoticeManager bpmTaskNoticeManager = AppUtil.getBean(BpmTaskNoticeManager.class);
		List<BpmTaskNotice> notices = bpmTaskNoticeManager.getBpmTaskNoticeByInstId(instId);
		if(BeanUtils.isNotEmpty(notices)){
			for(BpmTaskNotice notice:notices){
				addCopyToToPortal(notice);
			}
		}
	}

	/**
	 * 废弃流程实例推送
	 * @param idList
	 */
	public static void handTodoInstanceRemove(List<String> idList,String fromSysKey){
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		if(BeanUtils.isNotEmpty(idList)){
			for(String instId:idList){
				// This overload has no caller-supplied PortalTaskVo; each id goes to the
				// two-argument single-instance overload, which builds one from the instance.
				handTodoInstanceRemove(instId,fromSysKey);
			}
		}
	}

	/**
	 * 废弃流程实例推送
	 * @param instId
	 */
	public static void handTodoInstanceRemove(String instId,String fromSysKey){
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		BpmProcessInstanceManager bpmProcessInstanceManager = AppUtil.getBean(BpmProcessInstanceManager.class);
		DefaultBpmProcessInstance instance = bpmProcessInstanceManager.get(instId);
		instance.setStatus(ProcessInstanceStatus.STATUS_DELETE.getKey());
		portalMsgPushService.updateProcessStatus(instance);
		// The instance id, definition key and definition name are copied into a fresh PortalTaskVo
		// so the revoke step has instance context even when the caller had none.
		PortalTaskVo portalTaskVo = new PortalTaskVo();
		portalTaskVo.setInstId(instance.getId());
		portalTaskVo.setFlowType(instance.getProcDefKey());
		portalTaskVo.setFlowTypeName(instance.getProcDefName());
		handTodoInstanceRevoke(instId,fromSysKey,portalTaskVo);
	}

	/**
	 * 通过IdentityList 转DefaultBpmIdentityList
	 * @param identitys
	 * @return
	 */
	private static List<DefaultBpmIdentity> getIdentityList(List<BpmIdentity> identitys) {
		// A null or empty input returns an empty, never null, list.
		List<DefaultBpmIdentity> nidentityList = new ArrayList<DefaultBpmIdentity>();
		if (identitys != null && identitys.size() > 0) {
			BpmIdentityExtractService bpmIdentityExtractService = AppUtil.getBean(BpmIdentityExtractService.class);
			DefaultBpmIdentityConverter defaultBpmIdentityConverter = AppUtil.getBean(DefaultBpmIdentityConverter.class);
			// The identities are resolved into users and then converted back into identities. The
			// list sent is whatever convertUserList returns, copied into DefaultBpmIdentity
			// objects with only id, name and type.
			List<IUser> userList = bpmIdentityExtractService.extractUser(identitys);
			List<BpmIdentity> identityList = defaultBpmIdentityConverter.convertUserList(userList);
			identityList.forEach(t -> {
				nidentityList.add(new DefaultBpmIdentity(t.getId(), t.getName(), t.getType()));
			});
		}
		return nidentityList;
	}

	public static void addTodoToPortal(BpmDelegateTask delegateTask, String instId, String subject) {
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		BpmTaskManager bpmTaskManager = AppUtil.getBean(BpmTaskManager.class);
		// The stored task is found by the engine task's id. When none is found, the status falls
		// back to "NORMAL" and the definition name to "" below.
		DefaultBpmTask bpmTask = bpmTaskManager.getByRelateTaskId(delegateTask.getId());

		PortalTaskVo portalTaskVo = new PortalTaskVo();
		portalTaskVo.setInstId(instId);
		portalTaskVo.setNodeName(delegateTask.getName());
		portalTaskVo.setTaskApproveId(delegateTask.getAssignee());

		List<BpmIdentity> identitys = delegateTask.getExecutors();
		// A task placed in the current action's transit variables under "bpmTask_" replaces the
		// engine task's executors as the identity source.
		Object BPM_TASK = ContextThreadUtil.getActionCmd().getTransitVars("bpmTask_");
		if (BPM_TASK != null) {
			DefaultBpmTask defaultBpmTask = (DefaultBpmTask) BPM_TASK;
			identitys = defaultBpmTask.getIdentityList();
		}
		if (identitys != null && identitys.size() > 0) {
			List<DefaultBpmIdentity> identityList = getIdentityList(identitys);
			portalTaskVo.setIdentityList(identityList);
		}

		portalTaskVo.setTaskArriveDate(delegateTask.getCreateTime());
		portalTaskVo.setTaskId(delegateTask.getId());
		portalTaskVo.setTodoType("task");
		portalTaskVo.setStatus(BeanUtils.isEmpty(bpmTask) ? "NORMAL" : bpmTask.getStatus());
		// The prefix depends on the resolved status. For example, a stored status "BACK" gives
		// "【驳回】" followed by the subject.
		String pre = getSubjectPre("task", portalTaskVo.getStatus());
		portalTaskVo.setSubject(pre + subject);
		portalTaskVo.setDefName(BeanUtils.isEmpty(bpmTask) ? "" : bpmTask.getProcDefName());
		portalMsgPushService.addTodo(portalTaskVo);
	}

	public static void addTodoToPortal(BpmTask task) {
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		// A null prefix means the subject carries only the status label from getSubjectPre.
		addTodoToPortal(task, null);
	}

	/**
	 * 任务提交到门户
	 *
	 * @param task
	 */
	public static void addTodoToPortal(BpmTask task, String subjectPrefix) {
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		PortalTaskVo portalTaskVo = new PortalTaskVo();
		portalTaskVo.setInstId(task.getProcInstId());
		portalTaskVo.setNodeName(task.getName());

		// Rule 1: an assignee is present and either the task is an add-sign task or it has no real
		// owner (empty or "0"). The assignee becomes the approver, but no approver name or account
		// is set. For example, assignee "u1", owner "0" and status NORMAL take this branch.
		if (!StringUtil.isZeroEmpty(task.getAssigneeId()) && (TaskType.ADDSIGN.getKey().equals(task.getStatus())||StringUtil.isEmpty(task.getOwnerId())||"0".equals(task.getOwnerId()))) {
			// 加签任务或无拥有者的任务，以办理人作为待办人
			portalTaskVo.setTaskApproveId(task.getAssigneeId());
		} else if (!StringUtil.isZeroEmpty(task.getAssigneeId()) && StringUtil.isNotEmpty(task.getOwnerId())&& StringUtil.isNotEmpty(task.getAssigneeId()) && !task.getOwnerId().equals(task.getAssigneeId())){
			// 办理人与拥有者不同时，以办理人作为待办人，并通过办理人Id从UC获取其账号
			portalTaskVo.setTaskApproveId(task.getAssigneeId());
			// Rule 2: the assignee differs from a present owner (assignee "u1", owner "u2"). The
			// approver's name comes from the task and the account comes from UC by the assignee's
			// id.
			portalTaskVo.setTaskApproveName(task.getAssigneeName());
			UCFeignService ucFeignService = AppUtil.getBean(UCFeignService.class);
			CommonResult<JsonNode> userById = ucFeignService.getUserById(task.getAssigneeId());
			// The account is set only when the UC call reports success and returns a non-empty
			// value. A missing "account" field gives "".
			if (userById.getState() && BeanUtils.isNotEmpty(userById.getValue())){
				portalTaskVo.setTaskApproveAccount(JsonUtil.getString(userById.getValue(),"account",""));
			}
		} else {
			// Rule 3 covers the rest, such as assignee equal to owner or an assignee rejected by
			// isZeroEmpty. The owner's id, name and account are used.
			portalTaskVo.setTaskApproveId(task.getOwnerId());
			portalTaskVo.setTaskApproveName(task.getOwnerName());
			portalTaskVo.setTaskApproveAccount(task.getOwnerAccount());
		}

		List<BpmIdentity> identitys = task.getIdentityList();
		if (identitys != null && identitys.size() > 0) {
			List<DefaultBpmIdentity> identityList = getIdentityList(identitys);
			portalTaskVo.setIdentityList(identityList);
		}

		portalTaskVo.setTaskArriveDate(task.getCreateTime());
		portalTaskVo.setTaskId(task.getId());
		portalTaskVo.setStatus(task.getStatus());
		portalTaskVo.setTodoType("task");
		// The caller's prefix goes before the status label. For example, prefix "X", status
		// "deliverto" and subject "S" give "X【转办】S".
		String pre = getSubjectPre("task", task.getStatus());
		if(StringUtil.isNotEmpty(subjectPrefix)){
			pre = subjectPrefix + pre;
		}
		portalTaskVo.setSubject(pre + task.getSubject());
		portalTaskVo.setDefName(task.getProcDefName());
		portalMsgPushService.addTodo(portalTaskVo);
	}

	/**
	 * 抄送任务提交到门户
	 *
	 * @param notice
	 */
	public static void addCopyToToPortal(BpmTaskNotice notice) {
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		PendingTask pendingTask = new PendingTask();
		// The notice id is used both as the pending task's id and as its taskId. The notice's
		// assignee becomes the pending task's owner.
		pendingTask.setId(notice.getId());
		pendingTask.setProcInstId(notice.getProcInstId());
		pendingTask.setName(notice.getName());
		pendingTask.setOwnerId(notice.getAssigneeId());
		pendingTask.setOwnerName(notice.getAssigneeName());
		pendingTask.setCreateTime(notice.getCreateTime());
		pendingTask.setTaskId(notice.getId());
		// Only the exact status "COMMU" is routed as communication. Any other status, including
		// null, is treated as a copy-to, and the subject prefix below uses the same choice.
		pendingTask.setCopyType("COMMU".equals(notice.getStatus()) ? "commu" : "copyto");
		pendingTask.setDefId(notice.getProcDefId());
		pendingTask.setTaskStatus(notice.getStatus());
		pendingTask.setSupportMobile(notice.getSupportMobile());
		String pre = getSubjectPre("COMMU".equals(notice.getStatus()) ? "commu" : "copyto", notice.getStatus());
		pendingTask.setSubject(pre + notice.getSubject());
		// Both copy types go through copyTo here, while addCommuToPortal sends through commuTo.
		portalMsgPushService.copyTo(pendingTask);
	}

	/**
	 * 任务提交到门户
	 *
	 * @param pendingTask
	 */
	public static void addTodoToPortal(PendingTask pendingTask) {
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		if (OpinionStatus.COPYTO.getKey().equals(pendingTask.getCopyType())) {
			portalMsgPushService.copyTo(pendingTask);
		} else if (TaskType.FOLLOW.getKey().equalsIgnoreCase(pendingTask.getType())){
			//跟踪任务
			portalMsgPushService.follow(pendingTask);
		} else {
			PortalTaskVo portalTaskVo = new PortalTaskVo();
			portalTaskVo.setInstId(pendingTask.getProcInstId());
			portalTaskVo.setNodeName(pendingTask.getName());
			portalTaskVo.setTaskApproveId(pendingTask.getOwnerId());
			portalTaskVo.setTaskApproveName(pendingTask.getOwnerName());
			portalTaskVo.setTaskArriveDate(pendingTask.getCreateTime());
			portalTaskVo.setTaskId(pendingTask.getId());
			portalTaskVo.setTodoType(pendingTask.getType());
			portalTaskVo.setStatus(pendingTask.getTaskStatus());
			portalTaskVo.setCommuId(pendingTask.getCommuId());
			String pre = getSubjectPre(pendingTask.getType(), pendingTask.getTaskStatus());
			portalTaskVo.setSubject(pre + pendingTask.getSubject());
			portalMsgPushService.addTodo(portalTaskVo);
		}
	}

	/**
	 * 委托任务/转办任务 待办提交到门户
	 *
	 * @param task
	 */
	public static void delegateTodoToPortal(BpmTask task) {
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		PortalTaskVo portalTaskVo = new PortalTaskVo();
		portalTaskVo.setInstId(task.getProcInstId());
		portalTaskVo.setNodeName(task.getName());
		// 转办任务
		if (Objects.equals(TaskType.DELIVERTO.name(), task.getStatus())) {
			portalTaskVo.setTaskApproveId(task.getAssigneeId());
			portalTaskVo.setTaskApproveName(task.getAssigneeName());
		} else {  // 委托任务回退委托人
			portalTaskVo.setTaskApproveId(task.getOwnerId());
			portalTaskVo.setTaskApproveName(task.getOwnerName());
		}

		portalTaskVo.setTaskArriveDate(task.getCreateTime());
		portalTaskVo.setTaskId(task.getId());
		portalTaskVo.setStatus(task.getStatus());
		portalTaskVo.setTodoType("task");
		String pre = getSubjectPre("task", task.getStatus());
		portalTaskVo.setSubject(pre + task.getSubject());
		portalTaskVo.setDefName(task.getProcDefName());
		portalMsgPushService.addTodo(portalTaskVo);
	}

	/**
	 * 获取标题前缀
	 *
	 * @param type
	 * @param status
	 */
	public static String getSubjectPre(String type, String status) {
		// Lower-casing makes the status match case-insensitive. For example, "BACKTOSTART" becomes
		// "backtostart" and gives "【驳回】".
		if(StringUtil.isNotEmpty(status)){
			status = status.toLowerCase();
		}
		String pre = "";
		ActionCmd finsActionCmd = ContextThreadUtil.getActionCmd();
		if(BeanUtils.isNotEmpty(finsActionCmd)){
			// When the current action carries a non-empty "IsDoneUnused" transit variable, no
			// label is added at all, whatever the type or status.
			if(BeanUtils.isNotEmpty(finsActionCmd.getTransitVars("IsDoneUnused"))){
				return pre;
			}
		}

		// Switching on a null String throws a NullPointerException. type must never be null, and
		// status must not be null when type is "task". An unknown type or status gives "".
		switch (type) {
			case "task":
				switch (status) {
					case "addsign":
						pre = "【加签】";
						break;
					case "back":
						pre = "【驳回】";
						break;
					case "backtostart":
						pre = "【驳回】";
						break;
					case "deliverto":
						pre = "【转办】";
						break;
					case "transforming":
						pre = "【流转】";
						break;
					case "transformed":
						pre = "【流转】";
						break;
					default:
						break;
				}
				break;
			case "forward":
				pre = "【转发】";
				break;
			case "commu":
				pre = "【沟通】";
				break;
			case "copyto":
				pre = "【传阅】";
				break;
			// This case has no break and falls into default, which only breaks, so "follow" still
			// yields "【跟踪】".
			case "follow":
				pre = "【跟踪】";
			default:
				break;
		}
		return pre;
	}

	/**
	 * 待办转已办
	 *
	 * @param bpmTask
	 */
	public static void taskToHandled(BpmTask bpmTask) {
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		HandledTask task = new HandledTask();
		// The handler comes from the assignee, else from the owner, else from the logged-in user
		// below. Ids rejected by isNotZeroEmpty are skipped.
		if (StringUtil.isNotZeroEmpty(bpmTask.getAssigneeId())) {
			task.setAssigneeId(bpmTask.getAssigneeId());
		} else if (StringUtil.isNotZeroEmpty(bpmTask.getOwnerId())) {
			task.setAssigneeId(bpmTask.getOwnerId());
		}
		// 任务上没有办理人时，取当前登录用户作为办理人
		if (StringUtil.isEmpty(task.getAssigneeId()) && BeanUtils.isNotEmpty(ContextUtil.getCurrentUser())) {
			// The handler's name is set only in this fallback; the task-based branches above set
			// only an id.
			IUser iuser = ContextUtil.getCurrentUser();
			task.setAssigneeId(iuser.getUserId());
			task.setAssigneeName(iuser.getFullname());
		}
		// The completion time is the moment of the push, not a time stored on the task.
		task.setCompleteTime(LocalDateTime.now());
		task.setId(bpmTask.getId());
		task.setTaskId(bpmTask.getId());
		task.setProcInstId(bpmTask.getProcInstId());
		task.setType("task");
		task.setTaskStatus("end");
		String pre = getSubjectPre("task", bpmTask.getStatus());
		task.setSubject(pre + bpmTask.getSubject());
		portalMsgPushService.toCompleted(task);
	}

	/**
	 * 待办转已办
	 *
	 * @param pendingTask 任务待办
	 * @param type        待办类型 task:流程待办，copyto：抄送任务
	 */
	public static void taskToHandled(BpmTask pendingTask, String type) {
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		HandledTask task = new HandledTask();
		// The owner is always used as the handler here, with no fallback to the assignee or the
		// current user.
		task.setAssigneeId(pendingTask.getOwnerId());
		task.setName(pendingTask.getName());
		task.setAssigneeName(pendingTask.getOwnerName());
		task.setCompleteTime(LocalDateTime.now());
		task.setId(pendingTask.getId());
		task.setTaskId(pendingTask.getId());
		task.setProcInstId(pendingTask.getProcInstId());
		task.setType(type);
		task.setTaskStatus("end");
		// type picks the subject label, so "copyto" gives "【传阅】" whatever the task's status.
		String pre = getSubjectPre(type, pendingTask.getStatus());
		task.setSubject(pre + pendingTask.getSubject());
		// 判断是否是抄送任务传阅
		if ("copyto".equals(type)) {
			portalMsgPushService.dealCopyTo(task);
		} else {
			portalMsgPushService.toCompleted(task);
		}
	}

	/**
	 * 待办转已办
	 *
	 * @param bpmTaskNotice
	 * @param type          待办类型 task:流程待办，copyto：抄送任务
	 */
	public static void taskToHandled(BpmTaskNotice bpmTaskNotice, String type) {
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		HandledTask task = new HandledTask();
		// The notice's owner, not its assignee, is reported as the handler.
		task.setAssigneeId(bpmTaskNotice.getOwnerId());
		task.setName(bpmTaskNotice.getName());
		task.setAssigneeName(bpmTaskNotice.getOwnerName());
		task.setCompleteTime(LocalDateTime.now());
		task.setId(bpmTaskNotice.getId());
		task.setTaskId(bpmTaskNotice.getId());
		task.setProcInstId(bpmTaskNotice.getProcInstId());
		task.setType(type);
		task.setTaskStatus("end");
		String pre = getSubjectPre(type, bpmTaskNotice.getStatus());
		task.setSubject(pre + bpmTaskNotice.getSubject());
		// Every notice completion goes through dealCopyTo. type only affects the label and the
		// type field.
		portalMsgPushService.dealCopyTo(task);
	}


	/**
	 * 删除门户的任务
	 *
	 * @param instId
	 */
	public static void toDelPortalTasks(String instId, String fromSysKey, PortalTaskVo portalTaskVo) {
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		BpmTaskManager bpmTaskManager = AppUtil.getBean(BpmTaskManager.class);
		List<DefaultBpmTask> tasks = bpmTaskManager.getByInstId(instId);
		if (BeanUtils.isNotEmpty(tasks)) {
			PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
			List<String> taskIdList = new ArrayList<>();
			List<String> ownerList = new ArrayList<>();
			for (DefaultBpmTask task : tasks) {
				// The id and owner lists are filled together, so the same position in each refers
				// to the same task.
				taskIdList.add(task.getId());
				ownerList.add(task.getOwnerId());
			}
			if (BeanUtils.isNotEmpty(taskIdList)) {
				portalMsgPushService.delTodo(instId, taskIdList, OperateType.DEL_PENDING.getKey(), ownerList, fromSysKey, portalTaskVo);
			}
		}
	}

	/**
	 * 恢复门户的任务
	 *
	 * @param instId
	 */
	public static void toRecoverPortalTasks(String instId, String fromSysKey, PortalTaskVo portalTaskVo) {
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		BpmTaskManager bpmTaskManager = AppUtil.getBean(BpmTaskManager.class);
		// Each task is re-added with no extra subject prefix, so the approver is chosen by the
		// three rules in addTodoToPortal(BpmTask, String).
		List<DefaultBpmTask> tasks = bpmTaskManager.getByInstId(instId);
		if (BeanUtils.isNotEmpty(tasks)) {
			for (DefaultBpmTask task : tasks) {
				addTodoToPortal(task);
			}
		}
	}
	/**
	 * 锁定/解锁
	 * @param instanceId
	 * @param taskId
	 * @param account
	 * @param type
	 */
	public static void lockOrUnLockTask(String instanceId, String taskId, String account, String type) {
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		// The arguments are passed through unchanged.
		portalMsgPushService.lockOrUnLockTask(instanceId,taskId, account, type);
	}
	/**
	 * 沟通任务提交到门户
	 *
	 * @param notice
	 */
	public static void addCommuToPortal(BpmTaskNotice notice) {
		TodoConfig todoConfig = AppUtil.getBean(TodoConfig.class);
		if (!todoConfig.getEnabled()) {
			return;
		}
		PortalMsgPushService portalMsgPushService = AppUtil.getBean(PortalMsgPushService.class);
		PendingTask pendingTask = new PendingTask();
		pendingTask.setId(notice.getId());
		pendingTask.setProcInstId(notice.getProcInstId());
		pendingTask.setName(notice.getName());
		pendingTask.setOwnerId(notice.getAssigneeId());
		pendingTask.setOwnerName(notice.getAssigneeName());
		pendingTask.setCreateTime(notice.getCreateTime());
		pendingTask.setTaskId(notice.getId());
		// The copy type is always "commu" and the label is always "【沟通】", whatever the notice's
		// status, unlike addCopyToToPortal, which chooses by status.
		pendingTask.setCopyType("commu");
		pendingTask.setDefId(notice.getProcDefId());
		pendingTask.setTaskStatus(notice.getStatus());
		pendingTask.setSupportMobile(notice.getSupportMobile());
		String pre = getSubjectPre("commu", notice.getStatus());
		pendingTask.setSubject(pre + notice.getSubject());
		// This uses commuTo, so communication notices sent here take a different portal call from
		// those re-added during recovery.
		portalMsgPushService.commuTo(pendingTask);
	}
}
