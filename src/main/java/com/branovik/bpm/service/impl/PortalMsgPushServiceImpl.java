package com.branovik.bpm.service.impl;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.exception.WorkFlowException;
import com.branovik.base.jms.FlowMessage;
import com.branovik.base.util.Base64;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.bpm.api.cmd.ActionCmd;
import com.branovik.bpm.api.context.ContextThreadUtil;
import com.branovik.bpm.persistence.manager.BpmDefinitionManager;
import com.branovik.bpm.persistence.manager.BpmFlowMqLogManager;
import com.branovik.bpm.persistence.manager.BpmProcessInstanceManager;
import com.branovik.bpm.persistence.manager.BpmTaskManager;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.service.FlowMessageService;
import com.branovik.bpm.service.PortalMsgPushService;
import com.branovik.bpm.todo.constant.FlowStatusType;
import com.branovik.bpm.todo.constant.OperateType;
import com.branovik.bpm.todo.vo.HandledTask;
import com.branovik.bpm.todo.vo.InsertCallyTaskVo;
import com.branovik.bpm.todo.vo.InsertDoneTaskVo;
import com.branovik.bpm.todo.vo.OperatorCallyTasksVo;
import com.branovik.bpm.todo.vo.PendingTask;
import com.branovik.bpm.todo.vo.PortalTaskVo;
import com.branovik.bpm.todo.vo.UpdateFlowsVo;
import com.branovik.uc.api.impl.util.ContextUtil;
import com.branovik.uc.api.model.IUser;
import com.branovik.uc.api.service.IUserService;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class PortalMsgPushServiceImpl implements PortalMsgPushService {

	@Resource
	BpmProcessInstanceManager bpmProcessInstanceManager;
	
	@Resource
	BpmTaskManager bpmTaskManager;
	
	@Resource
	IUserService userService;
	@Resource
	BpmDefinitionManager bpmDefinitionManager;
	
	@Resource
	FlowMessageService flowMessageService;
	
	@Resource
    BpmFlowMqLogManager bpmFlowMqLogManager;
    
	/**
	 * Desktop base address. It resolves to an empty string when eip.frontUrl is not set, so copy,
	 * follow and communication links then begin with '/matter/approvalForm', and addTodo sends an
	 * empty PC URL.
	 */
	@Value("${eip.frontUrl:}")
	private String frontUrl;
	@Value("${eip.mobileUrl:}")
	private String mobileUrl;

	private Logger logger = LoggerFactory.getLogger(PortalMsgPushServiceImpl.class);

	/**
	 * 
	 * <pre> 
	 * 名称：发起流程时调用    
	 * </pre>
	 */
	@Override
	public void startFlow(DefaultBpmProcessInstance instance) {
		// This runs outside the try, so a null engine status makes the switch in
		// getPortalInstanceStatus throw NullPointerException without a failure log row or
		// WorkFlowException wrapping.
		String status = getPortalInstanceStatus(instance.getStatus());
		UpdateFlowsVo vo = new UpdateFlowsVo(instance.getId(),
				instance.getCreateBy(), instance.getSubject(), status,
				instance.getProcDefKey(), instance.getProcDefName(),
				instance.getCreateTime(), instance.getId(), instance
						.getProcDefName(), instance.getCreateOrgId(), instance
						.getCreateOrgPath(), instance.getSupportMobile());
		try {
			vo.setProcessKey(instance.getProcDefKey());
			vo.setSystemCode("bpm");
			vo.setOperatorType(OperateType.START_FLOW.getKey()); // 插入新的数据

			vo.setFlowStatusName(FlowStatusType.fromKey(vo.getFlowStatus()).getValue());
			vo.setOwerId(instance.getCreateBy());
			// The owner name and account are taken from the logged-in user, while the owner id
			// is the instance creator's id. Without a current user (a flow started by the system)
			// they are the admin account, as for the other pushes.
			IUser currentUser = ContextUtil.getCurrentUser();
			vo.setOwerName(BeanUtils.isNotEmpty(currentUser) ? currentUser.getFullname() : "系统管理员");
			vo.setOwerAccount(BeanUtils.isNotEmpty(currentUser) ? currentUser.getAccount() : "admin");
			vo.setProcDefId(instance.getProcDefId());
			/**
			 * 新建流程时添加数据
			 */
	        FlowMessage msg = new FlowMessage();
	        // The same type string is passed to buildLog, so a message and its log row can be
	        // matched by type.
	        msg.setType("inst_new");
	        msg.setSubject(instance.getSubject());
	        msg.setInstId(instance.getId());
	        String contentStr=JsonUtil.toJson(vo);
	        msg.setInstId(instance.getId());
	        // The receiver gets only the Base64 text of the JSON, so it must decode before
	        // parsing. The instance id is also kept on the message itself.
	        msg.setContent(Base64.getBase64(contentStr));
	        flowMessageService.handlerFlowJmsMessage(msg);
	        // On success the log is given the message, not the VO, so buildLog takes the instance
	        // id from msg and the owner from the logged-in user.
	        buildLog(instance.getSubject(), "inst_new", 1, msg, "");
		} catch (Exception e) {
			logger.error("消息推送失败：",e);
			// On failure the VO is logged with status 0 and the exception text, then the error is
			// rethrown so the failure reaches the caller.
			buildLog(instance.getSubject(), "inst_new", 0, vo, e.getMessage());
			throw new WorkFlowException("消息推送失败："+e.getMessage());
		}
		
	}
	
	/**
	 * 
	 * <pre> 
	 * 名称：更新实例状态调用    
	 * </pre>
	 */
	@Override
	public void updateProcessStatus(DefaultBpmProcessInstance instance) {
		// Pushes only for a non-null instance whose parent id StringUtil.isZeroEmpty accepts, that
		// is a flow with no parent. Null input and sub-process instances return silently with no
		// message and no log row.
		if(BeanUtils.isNotEmpty(instance)&&StringUtil.isZeroEmpty(instance.getParentInstId())){//无父流程
			String status = getPortalInstanceStatus(instance.getStatus());
			UpdateFlowsVo vo = new UpdateFlowsVo(instance.getId(),
					instance.getCreateBy(), instance.getSubject(), status,
					instance.getProcDefKey(), instance.getProcDefName(),
					instance.getCreateTime(), instance.getId(), instance
							.getProcDefName(), instance.getCreateOrgId(), instance
							.getCreateOrgPath(), instance.getSupportMobile());
			try {
				// This writes 'bpm' into the form key of the caller's own instance object as a
				// side effect of the push.
				instance.setFormKey("bpm");
				vo.setSystemCode("bpm");
				vo.setOperatorType(OperateType.UPDATE_FLOW.getKey()); // 更新数据
				vo.setProcessKey(instance.getProcDefKey());
				// Unlike startFlow, only the owner name is set, and it comes from the instance's
				// creator field rather than from the logged-in user.
				vo.setOwerName(instance.getCreator());
				vo.setProcDefId(instance.getProcDefId());
		        FlowMessage msg = new FlowMessage();
		        msg.setType("inst_update");
		        msg.setSubject(instance.getSubject());
		        String contentStr=JsonUtil.toJson(vo);
		        msg.setInstId(instance.getId());
		        msg.setContent(Base64.getBase64(contentStr));
		        flowMessageService.handlerFlowJmsMessage(msg);
		        buildLog(instance.getSubject(), "inst_update", 1, msg, "");
			} catch (Exception e) {
				logger.error("消息推送失败：",e);
				buildLog(instance.getSubject(), "inst_update", 0, vo, e.getMessage());
				throw new WorkFlowException("消息推送失败："+e.getMessage());
			}
		}
	}

	/**
	 * 
	 * <pre> 
	 * 名称：将流程实例状态转换为门户状态  
	 * </pre>
	 * @param statu 流程实例状态
	 * @return 门户状态
	 */
	private String getPortalInstanceStatus(String statu){
		// Values not listed below pass through unchanged. For example, 'backToStart' becomes
		// 'approving', 'manualend' becomes 'cancel', and any other string is returned as given.
		// Matching is case-sensitive, which is why both 'back' and 'BACK' are listed.
		String status = statu;
		switch (statu) {
		case "running": // --执行
			status = "approving";
			break;
		case "draft": // --草稿
			status = "draft";
			break;
		case "end":
			status = "complete";
			break;
		case "revokeToStart": // --撤回 撤销到第一步 需要再次提交
			status = "revoke";
			break;
		case "backToStart":
		    status = "approving";
			break;
		case "back":
		case "BACK":
			status = "approving";
			break;
		case "manualend":
			status = "cancel";
			break;
		}
		return status;
	}

	/**
	 * 添加到待办
	 */
	@Override
	public void addTodo(PortalTaskVo portalTaskVo) {
		// This reads the action command bound to the current thread. When it is absent, a 'back'
		// status is sent as it stands.
		ActionCmd cmd = ContextThreadUtil.getActionCmd();
		try {
			String status = StringUtil.isNotEmpty(portalTaskVo.getStatus())?portalTaskVo.getStatus():"";
			// A status equal to 'back' in any letter case is replaced by the approval_type transit
			// variable when the command supplies one. For example, status 'Back' with
			// approval_type 'reject' sends 'reject'. The value is cast to String, so a variable of
			// another type throws ClassCastException, which the catch below turns into
			// WorkFlowException.
			if(StringUtil.isNotEmpty(status)&&"back".equals(status.toLowerCase())&&BeanUtils.isNotEmpty(cmd)){
				Map<String, Object> vars = cmd.getTransitVars();
				if(BeanUtils.isNotEmpty(vars)&&BeanUtils.isNotEmpty(vars.get("approval_type"))){
					status = (String) vars.get("approval_type");
					// The replacement is written back into the caller's VO, so it also shows in
					// the failure log payload.
					portalTaskVo.setStatus(status);
				}
			}
			portalTaskVo.setOperatorType(OperateType.UPDATE_FLOW.getKey()); // 更新数据
			portalTaskVo.setPcTaskUrl(String.format("%s", frontUrl));
			portalTaskVo.setMobileTaskUrl(String.format("%s", mobileUrl));
			FlowMessage msg = new FlowMessage();
	        msg.setType("task_create");
	        msg.setSubject(portalTaskVo.getSubject());
	        String contentStr=JsonUtil.toJson(portalTaskVo);
	        msg.setContent(Base64.getBase64(contentStr));
	        msg.setInstId(portalTaskVo.getInstId());
	        flowMessageService.handlerFlowJmsMessage(msg);
	        buildLog(portalTaskVo.getSubject(), "task_create", 1, msg, "");
		} catch (Exception e) {
			logger.error("消息推送失败：",e);
			buildLog(portalTaskVo.getSubject(), "task_create", 0, portalTaskVo, e.getMessage());
			throw new WorkFlowException("消息推送失败："+e.getMessage());
		}
	}
	
	/**
	 * 批量删除待办
	 */
	@Override
    public void delTodo(String instId, List<String> taskIdList, int type, List<String> ownerList, String fromSysKey, PortalTaskVo portalTaskVo){
		FlowMessage msg = new FlowMessage();
	        msg.setType("task_remove");
	        msg.setSubject("删除待办");
	        // The payload is a bare JSON node, not a VO. portalTaskVo is read before the try, so
	        // passing null throws NullPointerException without a log row.
	        ObjectNode node=JsonUtil.getMapper().createObjectNode();
	        node.put("instanceId", instId);
	        // The caller's type value goes unchanged into operatorType.
	        node.put("operatorType", type);
	        node.put("flowType", portalTaskVo.getFlowType());
	        node.put("flowTypeName", portalTaskVo.getFlowTypeName());
	        try {
	        	// Task ids are joined with commas, so ["t1", "t2"] becomes "t1,t2". An empty list
	        	// gives an empty string.
	        	node.put("taskIdList", StringUtils.join(taskIdList,","));
		        String contentStr=JsonUtil.toJson(node);
		        msg.setContent(Base64.getBase64(contentStr));
		        msg.setInstId(instId);
				flowMessageService.handlerFlowJmsMessage(msg);
				buildLog(msg.getSubject(), "task_remove", 1, msg, "");
			} catch (IOException e) {
				logger.error("消息推送失败：",e);
				// The node is logged so that buildLog can read instanceId from it. The exception
				// text is left empty.
				buildLog(msg.getSubject(), "task_remove", 0, node, "");
				throw new WorkFlowException("消息推送失败："+e.getMessage());
			}
    }

	/**
	 * 代办中心转已办
	 */
	@Override
	public void toCompleted(HandledTask task) {
		InsertDoneTaskVo insertDoneTask = new InsertDoneTaskVo(task.getId(),
				task.getType(), task.getAssigneeId(), task.getAssigneeName(),
				task.getCompleteTime());
		try {
			// The approver's name and account are looked up only when the account is empty and an
			// approver id exists. If the lookup finds no user, the values set by the constructor
			// stay.
			if (StringUtil.isEmpty(insertDoneTask.getTaskApproveAccount())
					&& StringUtil.isNotEmpty(insertDoneTask.getTaskApproveId())) {
				IUser user = userService.getUserById(insertDoneTask
						.getTaskApproveId());
				if (BeanUtils.isNotEmpty(user)) {
					insertDoneTask.setTaskApproveName(user.getFullname());
					insertDoneTask.setTaskApproveAccount(user.getAccount());
				}
			}

			insertDoneTask.setInstanceId(task.getProcInstId());
			insertDoneTask.setInstanceId(task.getProcInstId());
			insertDoneTask.setTaskDoneDate(task.getCompleteTime());
			insertDoneTask.setOperatorType(OperateType.PENDING_TO_DEAl.getStringKey());
			// If the manager yields no instance for this id, the next line throws
			// NullPointerException, which the catch logs with status 0 and rethrows.
			DefaultBpmProcessInstance instance = bpmProcessInstanceManager
					.get(task.getProcInstId());
			insertDoneTask.setSystemCode("bpm");
			insertDoneTask.setFlowType(instance.getProcDefKey());
			insertDoneTask.setFlowTypeName(instance.getProcDefName());
			FlowMessage msg = new FlowMessage();
	        msg.setType("task_2_done");
	        msg.setSubject(task.getSubject());
	        String contentStr=JsonUtil.toJson(insertDoneTask);
	        msg.setContent(Base64.getBase64(contentStr));
	        // The message's instance id comes from the loaded instance rather than from the task.
	        msg.setInstId(instance.getId());
	        flowMessageService.handlerFlowJmsMessage(msg);
	        buildLog(task.getSubject(), "task_2_done", 1, msg, "");
		} catch (Exception e) {
			logger.error("消息推送失败：",e);
			// Failure logs the done-task VO with an empty exception text. buildLog reads the
			// instance, task and approver from it.
			buildLog(task.getSubject(), "task_2_done", 0, insertDoneTask, "");
			throw new WorkFlowException("消息推送失败："+e.getMessage());
		}
	}

	/**
	 * 添加传阅
	 */
	@Override
	public void copyTo(PendingTask task) {
		try {
		String taskStatus = "COPYTO";
		String todoType = "传阅";
		if("COMMU".equals(task.getTaskStatus())){
			taskStatus = "COMMU";
			todoType = "沟通";
		}
		// The owner must resolve to a user. If it does not, user.getAccount() throws, and the
		// outer catch turns that into WorkFlowException without a log row.
		IUser user = userService.getUserById(task.getOwnerId());
		InsertCallyTaskVo insertCallTask = new InsertCallyTaskVo(
				task.getId(), task.getType(), task.getProcInstId(),
				user.getAccount(), user.getFullname(), task.getCreateTime(), OperateType.ADD_COPYTO.getStringKey());
			// The sender is the logged-in user, or the admin account when no user is set, as for
			// system-triggered copies.
			IUser currentUser = ContextUtil.getCurrentUser();
			if(BeanUtils.isNotEmpty(currentUser)){
				insertCallTask.setCallyStartAccount(currentUser.getAccount());
				insertCallTask.setCallyStartName(currentUser.getFullname());
			}else{
				insertCallTask.setCallyStartAccount("admin");
				insertCallTask.setCallyStartName("系统管理员");
			}
			insertCallTask.setOperatorType(OperateType.ADD_COPYTO.getKey()+ ""); // 插入新的数据
			// The ids are read back from the VO just built, so this must follow its construction.
			// With frontUrl unset, the link starts at '/matter/approvalForm?'.
			insertCallTask.setPcTaskUrl(String.format(
					"%s/matter/approvalForm?readId=%s&instId=%s&from=received&receivedStatus=%s", frontUrl, 
					insertCallTask.getCallyId(), insertCallTask.getInstanceId(),taskStatus));
			// A mobile link is built only when the task's supportMobile flag equals 1. Otherwise
			// it stays unset.
			if(task.getSupportMobile()==1){
			insertCallTask.setMobileTaskUrl(String.format(
					"%s/matter/approvalForm?readId=%s&instId=%s&from=received&receivedStatus=%s", mobileUrl,
					insertCallTask.getCallyId(),
					insertCallTask.getInstanceId(),taskStatus));
			}
			DefaultBpmProcessInstance instance = bpmProcessInstanceManager.get(task.getProcInstId());
			insertCallTask.setSystemCode("bpm");
			insertCallTask.setFlowType(instance.getProcDefKey());
			insertCallTask.setFlowTypeName(instance.getProcDefName());
			insertCallTask.setTodoType(todoType);
		
			FlowMessage msg = new FlowMessage();
	        msg.setType("copy_new");
	        msg.setSubject("【"+todoType+"】"+task.getSubject());
	        try {
	        	String contentStr=JsonUtil.toJson(insertCallTask);
		        msg.setContent(Base64.getBase64(contentStr));
			} catch (IOException e) {
				logger.error("消息推送失败：", e);
				throw new WorkFlowException("消息推送失败："+e.getMessage());
			}
	        msg.setInstId(instance.getId());
	        flowMessageService.handlerFlowJmsMessage(msg);
	        buildLog(task.getSubject(), "copy_new", 1, msg, "");
		} catch (Exception e) {
			logger.error("消息推送失败：",e);
			throw new WorkFlowException("消息推送失败："+e.getMessage());
		}
	}
	
	/**
	 * 处理抄送
	 */
	@Override
	public void dealCopyTo(HandledTask task){
		try {
			// The assignee is recorded as the handler, and the operator type is the string key of
			// DEAL_COPYTO.
			OperatorCallyTasksVo operatorCallyTasksVo = new OperatorCallyTasksVo(
					task.getId(), "抄送", task.getProcInstId(), "-1",
					task.getAssigneeId(), task.getAssigneeName(), OperateType.DEAL_COPYTO.getStringKey());
			DefaultBpmProcessInstance instance = bpmProcessInstanceManager
					.get(task.getProcInstId());
			operatorCallyTasksVo.setSystemCode("bpm");
			operatorCallyTasksVo.setInstanceId(instance.getId());
			operatorCallyTasksVo.setFlowType(instance.getProcDefKey());
			operatorCallyTasksVo.setFlowTypeName(instance.getProcDefName());
			// The portal receives whatever status the handled task carries. No mapping is applied.
			operatorCallyTasksVo.setStatus(task.getTaskStatus());
			FlowMessage msg = new FlowMessage();
	        msg.setType("copy_handle");
	        msg.setSubject(task.getSubject());
	        try {
	        	String contentStr=JsonUtil.toJson(operatorCallyTasksVo);
		        msg.setContent(Base64.getBase64(contentStr));
			} catch (IOException e) {
				logger.error("消息推送失败：", e);
				throw new WorkFlowException("消息推送失败："+e.getMessage());
			}
	        msg.setInstId(instance.getId());
	        flowMessageService.handlerFlowJmsMessage(msg);
	        buildLog(task.getSubject(), "copy_handle", 1, msg, "");
		} catch (Exception e) {
			logger.error("消息推送失败：",e);
			throw new WorkFlowException("消息推送失败："+e.getMessage());
		}
	}
	
	/**
	 * 个人关注
	 */
	@Override
	public void follow(PendingTask task) {
		try {
			// This is the same record and ADD_COPYTO operator type as copyTo. Only the links, the
			// subject prefix and the flow type fields differ.
			IUser user = userService.getUserById(task.getOwnerId());
			InsertCallyTaskVo insertCallTask = new InsertCallyTaskVo(
					task.getId(), task.getType(), task.getProcInstId(),
					user.getAccount(), user.getFullname(), task.getCreateTime(), OperateType.ADD_COPYTO.getStringKey());
			IUser currentUser = ContextUtil.getCurrentUser();
			if(BeanUtils.isNotEmpty(currentUser)){
				insertCallTask.setCallyStartAccount(currentUser.getAccount());
				insertCallTask.setCallyStartName(currentUser.getFullname());
			}else{
				insertCallTask.setCallyStartAccount("admin");
				insertCallTask.setCallyStartName("系统管理员");
			}
			insertCallTask.setOperatorType(OperateType.ADD_COPYTO.getKey() + ""); // 插入新的数据
			// The PC link marks the entry as FOLLOW, while the mobile link below carries no from
			// or receivedStatus parameters.
			insertCallTask.setPcTaskUrl(String.format(
					"%s/matter/approvalForm?readId=%s&instId=%s&from=received&receivedStatus=FOLLOW", frontUrl,
					insertCallTask.getCallyId(),
					insertCallTask.getInstanceId()));
			if(task.getSupportMobile()==1){
			insertCallTask.setMobileTaskUrl(String.format(
					"%s/matter/approvalForm?readId=%s&instId=%s", mobileUrl,
					insertCallTask.getCallyId(),
					insertCallTask.getInstanceId()));
			}
			// The instance supplies only the message's instance id here. flowType and flowTypeName
			// stay unset, unlike in copyTo.
			DefaultBpmProcessInstance instance = bpmProcessInstanceManager.get(task.getProcInstId());
			insertCallTask.setSystemCode("bpm");
			FlowMessage msg = new FlowMessage();
	        msg.setType("copy_new");
	        msg.setSubject("【跟踪】"+task.getSubject());
	        try {
	        	String contentStr=JsonUtil.toJson(insertCallTask);
		        msg.setContent(Base64.getBase64(contentStr));
			} catch (IOException e) {
				logger.error("消息推送失败：", e);
				throw new WorkFlowException("消息推送失败："+e.getMessage());
			}
	        msg.setInstId(instance.getId());
	        flowMessageService.handlerFlowJmsMessage(msg);
	        buildLog(task.getSubject(), "copy_new", 1, msg, "");
		} catch (Exception e) {
			logger.error("消息推送失败：",e);
			throw new WorkFlowException("消息推送失败："+e.getMessage());
		}
		
	}

	@Override
    public void lockOrUnLockTask(String instanceId, String taskId, String account, String type){
		// The four values are sent exactly as given. The caller decides what type means.
		FlowMessage msg = new FlowMessage();
        msg.setType("lockOrUnLock");
        msg.setSubject("锁定或解锁任务");
        ObjectNode node=JsonUtil.getMapper().createObjectNode();
        node.put("instanceId", instanceId);
        node.put("type", type);
        node.put("account", account);
        node.put("taskId", taskId);
        try {
	        String contentStr=JsonUtil.toJson(node);
	        msg.setContent(Base64.getBase64(contentStr));
	        msg.setInstId(instanceId);
			flowMessageService.handlerFlowJmsMessage(msg);
			buildLog(msg.getSubject(), "lockOrUnLock", 1, msg, "");
		} catch (IOException e) {
			logger.error("消息推送失败：",e);
			buildLog(msg.getSubject(), "lockOrUnLock", 0, node, "");
			throw new WorkFlowException("消息推送失败："+e.getMessage());
		}
    }
	
	/**
	 * 个人沟通
	 */
	@Override
	public void commuTo(PendingTask task) {
		try {
			// Builds the same record as follow, but both links carry receivedStatus=COMMU and the
			// flow type fields stay unset.
			IUser user = userService.getUserById(task.getOwnerId());
			InsertCallyTaskVo insertCallTask = new InsertCallyTaskVo(
					task.getId(), task.getType(), task.getProcInstId(),
					user.getAccount(), user.getFullname(), task.getCreateTime(), OperateType.ADD_COPYTO.getStringKey());
			IUser currentUser = ContextUtil.getCurrentUser();
			if(BeanUtils.isNotEmpty(currentUser)){
				insertCallTask.setCallyStartAccount(currentUser.getAccount());
				insertCallTask.setCallyStartName(currentUser.getFullname());
			}else{
				insertCallTask.setCallyStartAccount("admin");
				insertCallTask.setCallyStartName("系统管理员");
			}
			insertCallTask.setOperatorType(OperateType.ADD_COPYTO.getKey() + ""); // 插入新的数据
			insertCallTask.setPcTaskUrl(String.format(
					"%s/matter/approvalForm?readId=%s&instId=%s&from=received&receivedStatus=COMMU", frontUrl,
					insertCallTask.getCallyId(),
					insertCallTask.getInstanceId()));
			if(task.getSupportMobile()==1){
			insertCallTask.setMobileTaskUrl(String.format(
					"%s/matter/approvalForm?readId=%s&instId=%s&from=received&receivedStatus=COMMU", mobileUrl,
					insertCallTask.getCallyId(),
					insertCallTask.getInstanceId()));
			}
			DefaultBpmProcessInstance instance = bpmProcessInstanceManager.get(task.getProcInstId());
			insertCallTask.setSystemCode("bpm");
			FlowMessage msg = new FlowMessage();
	        msg.setType("copy_new");
	        msg.setSubject("【沟通】"+task.getSubject());
	        try {
	        	String contentStr=JsonUtil.toJson(insertCallTask);
		        msg.setContent(Base64.getBase64(contentStr));
			} catch (IOException e) {
				logger.error("消息推送失败：", e);
				throw new WorkFlowException("消息推送失败："+e.getMessage());
			}
	        msg.setInstId(instance.getId());
	        flowMessageService.handlerFlowJmsMessage(msg);
	        buildLog(task.getSubject(), "copy_new", 1, msg, "");
		} catch (Exception e) {
			logger.error("消息推送失败：",e);
			throw new WorkFlowException("消息推送失败："+e.getMessage());
		}
		
	}

    /**
     * Writes one push log row. It takes the instance id, task id and owner from the payload by its
     * runtime type, where the first matching instanceof branch wins, and stores the payload as
     * JSON. Values not found stay empty strings.
     */
    private void buildLog(String subject, String type, int status, Object vo, String exception) {
        String instId = "";
        String taskId = "";
        String ownerId = "";
        String ownerName ="";
        String contentStr = "";
        
        if (vo instanceof UpdateFlowsVo) {
            UpdateFlowsVo instVo = (UpdateFlowsVo)vo;
            instId = instVo.getInstanceId();
        } else if (vo instanceof PortalTaskVo) {
            PortalTaskVo taskVo = (PortalTaskVo)vo;
            instId = taskVo.getInstId();
            taskId = taskVo.getTaskId();
            ownerId = taskVo.getTaskApproveId();
            ownerName = taskVo.getTaskApproveName();
        } else if (vo instanceof ObjectNode) {
            ObjectNode node = (ObjectNode)vo;
            // instanceId is read only when the node has that key. delTodo and lockOrUnLockTask
            // both set it.
            instId = BeanUtils.isNotEmpty(node.get("instanceId")) ? node.get("instanceId").asText() : "";
        } else if (vo instanceof InsertDoneTaskVo) {
            InsertDoneTaskVo doneTaskVo = (InsertDoneTaskVo)vo;
            instId = doneTaskVo.getInstanceId();
            taskId = doneTaskVo.getTaskId();
            ownerId = doneTaskVo.getTaskApproveId();
            ownerName = doneTaskVo.getTaskApproveName();
        } else if (vo instanceof PendingTask) {
            PendingTask task = (PendingTask)vo;
            instId = task.getProcInstId();
            taskId = task.getId();
            ownerId = task.getOwnerId();
            ownerName = task.getOwnerName();
        } else if (vo instanceof HandledTask) {
            HandledTask task = (HandledTask)vo;
            instId = task.getProcInstId();
            taskId = task.getId();
            ownerId = task.getAssigneeId();
            ownerName = task.getAssigneeName();
        } else if (vo instanceof String) {
            instId = (String)vo;
        } else if (vo instanceof InsertCallyTaskVo) {
            InsertCallyTaskVo taskVo = (InsertCallyTaskVo)vo;
            instId = taskVo.getInstanceId();
        } else if (vo instanceof FlowMessage) {
        	FlowMessage msg = (FlowMessage) vo;
        	instId = msg.getInstId();
        	
        	// For a message, the owner is the logged-in user, not the task owner or assignee.
        	ownerId = ContextUtil.getCurrentUserId();
        	// 无登录用户时（如系统触发）不记录操作人姓名
        	IUser currentUser = ContextUtil.getCurrentUser();
        	ownerName = BeanUtils.isNotEmpty(currentUser) ? currentUser.getFullname() : "";
        }
        try {
            // If serialization fails, the content stays empty and the row is still written, so
            // logging does not change the push result.
            contentStr = JsonUtil.toJson(vo);
        } catch (IOException e) {
        }
        // Every call from this class passes status 1 after the message was handed over and 0 on a
        // failure path.
        bpmFlowMqLogManager.buildLog(type, subject, contentStr, status, exception, instId, taskId, ownerId, ownerName);
    }

}
