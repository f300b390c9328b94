package com.branovik.bpm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.branovik.base.conf.TodoConfig;
import com.branovik.base.exception.WorkFlowException;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.util.Base64;
import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.api.cmd.ActionCmd;
import com.branovik.bpm.api.context.ContextThreadUtil;
import com.branovik.bpm.persistence.manager.BpmFlowMqLogManager;
import com.branovik.bpm.persistence.manager.BpmProcessInstanceManager;
import com.branovik.bpm.persistence.manager.BpmTaskManager;
import com.branovik.bpm.persistence.manager.BpmTaskNoticeManager;
import com.branovik.bpm.persistence.model.BpmFlowMqLog;
import com.branovik.bpm.persistence.model.BpmTaskNotice;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.persistence.model.DefaultBpmTask;
import com.branovik.bpm.todo.util.TodoPushUtil;
import com.branovik.bpm.todo.vo.PendingTask;
import com.branovik.bpm.todo.vo.PortalTaskVo;
import com.branovik.sdk.feign.service.EipTodoSdkService;
import com.branovik.uc.api.impl.util.ContextUtil;
import com.branovik.uc.api.model.User;
import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class TodoPushUtilTest {
	@Resource
	TodoConfig todoConfig;
	@Resource
	UCFeignService ucFeignService;
	@Resource
	BpmProcessInstanceManager instanceManager;
	@Resource
	BpmTaskManager bpmTaskManager;
	@Resource
	BpmTaskNoticeManager bpmTaskNoticeManager;
	@Resource
	BpmFlowMqLogManager bpmFlowMqLogManager;

	@BeforeEach
	void setUp() {
		todoConfig.setEnabled(true);
		ucFeignService.putUser(JsonUtil.getMapper().createObjectNode().put("id", "u-zhang").put("account", "zhang").put("fullname", "张三"));
		ucFeignService.putUser(JsonUtil.getMapper().createObjectNode().put("id", "u-li").put("account", "li").put("fullname", "李四"));
		ContextUtil.setCurrentUser(new User("u-zhang", "zhang", "张三"));
	}

	@AfterEach
	void tearDown() {
		todoConfig.setEnabled(false);
		ContextUtil.setCurrentUser(null);
		ContextThreadUtil.setActionCmd(null);
	}

	@Test
	void pushesANewInstanceItsTaskAndTheTaskDoneToTheTodoSystemWithALogRowEach() throws Exception {
		DefaultBpmProcessInstance inst = instance("running");
		DefaultBpmTask task = task(inst, "NORMAL");

		TodoPushUtil.startFlow(inst);
		TodoPushUtil.addTodoToPortal(task);
		TodoPushUtil.taskToHandled(task);

		List<JsonNode> received = received(inst.getId());
		assertEquals(List.of("startFlow", "updateFlow", "taskToDone"), methods(received));
		assertEquals("approving", received.get(0).get("flowStatus").asText());
		assertEquals("审批中", received.get(0).get("flowStatusName").asText());
		assertEquals("zhang", received.get(0).get("owerAccount").asText());
		assertEquals(task.getId(), received.get(1).get("taskId").asText());
		assertEquals("请假申请", received.get(1).get("subject").asText());
		assertEquals("li", received.get(1).get("taskApproveAccount").asText());
		assertEquals("li", received.get(2).get("taskApproveAccount").asText());
		assertTrue(EipTodoSdkService.getDoneTasks().containsKey(task.getId()));
		assertFalse(EipTodoSdkService.getOpenTasks().containsKey(task.getId()));

		List<BpmFlowMqLog> logs = logs(inst.getId());
		assertEquals(List.of("inst_new", "task_create", "task_2_done"), logs.stream().map(BpmFlowMqLog::getType).toList());
		assertTrue(logs.stream().allMatch(l -> l.getStatus() == 1));
		String startFlowContent = JsonUtil.toJsonNode(logs.get(0).getContent()).get("content").asText();
		assertEquals("u-zhang", JsonUtil.toJsonNode(Base64.getFromBase64(startFlowContent)).get("owerId").asText());
	}

	@Test
	void switchPrefixesAndStatusMapping() {
		// 功能关闭时不推送
		todoConfig.setEnabled(false);
		DefaultBpmProcessInstance off = instance("running");
		TodoPushUtil.startFlow(off);
		TodoPushUtil.addTodoToPortal(task(off, "NORMAL"));
		assertTrue(received(off.getId()).isEmpty());
		assertTrue(logs(off.getId()).isEmpty());
		todoConfig.setEnabled(true);

		assertEquals("【加签】", TodoPushUtil.getSubjectPre("task", "ADDSIGN"));
		assertEquals("【驳回】", TodoPushUtil.getSubjectPre("task", "BackToStart"));
		assertEquals("【流转】", TodoPushUtil.getSubjectPre("task", "transformed"));
		assertEquals("", TodoPushUtil.getSubjectPre("task", "NORMAL"));
		assertEquals("【转发】", TodoPushUtil.getSubjectPre("forward", null));
		assertEquals("【跟踪】", TodoPushUtil.getSubjectPre("follow", null));
		ActionCmd cmd = mock(ActionCmd.class);
		when(cmd.getTransitVars("IsDoneUnused")).thenReturn("1");
		ContextThreadUtil.setActionCmd(cmd);
		assertEquals("", TodoPushUtil.getSubjectPre("copyto", null));
		ContextThreadUtil.setActionCmd(null);

		// 转办任务：调用方前缀在状态前缀之前，待办人为办理人，账号从用户中心取
		DefaultBpmProcessInstance inst = instance("running");
		DefaultBpmTask delivered = task(inst, "DELIVERTO");
		delivered.setAssigneeId("u-zhang");
		delivered.setAssigneeName("张三");
		TodoPushUtil.addTodoToPortal(delivered, "【急】");
		JsonNode todo = received(inst.getId()).get(0);
		assertEquals("【急】【转办】请假申请", todo.get("subject").asText());
		assertEquals("zhang", todo.get("taskApproveAccount").asText());
		// 驳回任务：命令中的审批类型作为推送的任务状态
		ActionCmd backCmd = mock(ActionCmd.class);
		when(backCmd.getTransitVars()).thenReturn(Map.of("approval_type", "backToStart"));
		ContextThreadUtil.setActionCmd(backCmd);
		TodoPushUtil.addTodoToPortal(task(inst, "BACK"));
		ContextThreadUtil.setActionCmd(null);
		assertEquals("backToStart", received(inst.getId()).get(1).get("status").asText());

		String[][] statuses = { { "end", "complete" }, { "revokeToStart", "revoke" }, { "backToStart", "approving" }, { "manualend", "cancel" } };
		for (String[] s : statuses) {
			inst.setStatus(s[0]);
			TodoPushUtil.updateProcessStatus(inst);
			assertEquals(s[1], EipTodoSdkService.getInstances().get(inst.getId()).getFlowStatus());
		}
		DefaultBpmProcessInstance draft = instance("draft");
		TodoPushUtil.startFlow(draft);
		assertEquals("草稿", EipTodoSdkService.getInstances().get(draft.getId()).getFlowStatusName());
		// 子流程不推送状态
		DefaultBpmProcessInstance sub = instance("end");
		sub.setParentInstId(inst.getId());
		TodoPushUtil.updateProcessStatus(sub);
		assertTrue(received(sub.getId()).isEmpty());
		// 推送失败：记录失败日志并抛出
		DefaultBpmProcessInstance suspended = instance("suspend");
		assertThrows(WorkFlowException.class, () -> TodoPushUtil.startFlow(suspended));
		assertEquals(0, logs(suspended.getId()).get(0).getStatus());
		// 无登录用户（系统发起）时以管理员推送
		ContextUtil.setCurrentUser(null);
		TodoPushUtil.startFlow(draft);
		assertEquals("admin", EipTodoSdkService.getInstances().get(draft.getId()).getOwerAccount());
	}

	@Test
	void copyFollowAndCommunicateEntries() {
		DefaultBpmProcessInstance inst = instance("running");
		BpmTaskNotice copy = notice(inst, "COPYTO");
		BpmTaskNotice commu = notice(inst, "COMMU");
		TodoPushUtil.addCopyToToPortal(copy);
		TodoPushUtil.addCommuToPortal(commu);
		PendingTask follow = new PendingTask();
		follow.setId("follow-" + inst.getId());
		follow.setProcInstId(inst.getId());
		follow.setOwnerId("u-li");
		follow.setType("follow");
		follow.setSubject("请假申请");
		TodoPushUtil.addTodoToPortal(follow);

		List<JsonNode> received = received(inst.getId());
		assertEquals(List.of("addCopy", "addCopy", "addCopy"), methods(received));
		assertEquals("传阅", received.get(0).get("todoType").asText());
		assertEquals("/matter/approvalForm?readId=" + copy.getId() + "&instId=" + inst.getId() + "&from=received&receivedStatus=COPYTO", received.get(0).get("pcTaskUrl").asText());
		assertEquals("li", received.get(0).get("callyReceiveAccount").asText());
		assertEquals("zhang", received.get(0).get("callyStartAccount").asText());
		assertTrue(received.get(1).get("pcTaskUrl").asText().endsWith("receivedStatus=COMMU"));
		assertTrue(received.get(2).get("pcTaskUrl").asText().endsWith("receivedStatus=FOLLOW"));
		assertEquals(3, logs(inst.getId()).size());

		// 处理传阅
		TodoPushUtil.taskToHandled(copy, "copyto");
		assertFalse(EipTodoSdkService.getCopies().containsKey(copy.getId()));
		assertTrue(EipTodoSdkService.getCopies().containsKey(commu.getId()));

		// 接收人不存在时推送失败
		copy.setAssigneeId("nobody");
		assertThrows(WorkFlowException.class, () -> TodoPushUtil.addCopyToToPortal(copy));
	}

	@Test
	void instanceRevokeRecoverAndRemove() {
		DefaultBpmProcessInstance inst = instance("running");
		DefaultBpmTask task = task(inst, "NORMAL");
		BpmTaskNotice copy = notice(inst, "COPYTO");
		TodoPushUtil.startFlow(inst);
		TodoPushUtil.addTodoToPortal(task);
		TodoPushUtil.addCopyToToPortal(copy);
		PortalTaskVo vo = new PortalTaskVo();
		vo.setFlowType(inst.getProcDefKey());

		TodoPushUtil.handTodoInstanceRevoke(inst.getId(), "bpm", vo);
		assertFalse(EipTodoSdkService.getOpenTasks().containsKey(task.getId()));
		assertFalse(EipTodoSdkService.getCopies().containsKey(copy.getId()));

		TodoPushUtil.handTodoInstanceRecover(inst.getId(), "bpm", vo);
		assertEquals("请假申请", EipTodoSdkService.getOpenTasks().get(task.getId()).getSubject());
		assertTrue(EipTodoSdkService.getCopies().containsKey(copy.getId()));

		TodoPushUtil.handTodoInstanceRemove(inst.getId(), "bpm");
		assertEquals("delete", EipTodoSdkService.getInstances().get(inst.getId()).getFlowStatus());
		assertFalse(EipTodoSdkService.getOpenTasks().containsKey(task.getId()));
		assertFalse(EipTodoSdkService.getCopies().containsKey(copy.getId()));
	}

	private DefaultBpmProcessInstance instance(String status) {
		DefaultBpmProcessInstance inst = new DefaultBpmProcessInstance();
		inst.setId(UUID.randomUUID().toString());
		inst.setSubject("请假申请");
		inst.setStatus(status);
		inst.setProcDefId("leave:1");
		inst.setProcDefKey("leave");
		inst.setProcDefName("请假流程");
		inst.setCreateBy("u-zhang");
		inst.setCreator("张三");
		inst.setCreateTime(LocalDateTime.now());
		instanceManager.create(inst);
		return inst;
	}

	private DefaultBpmTask task(DefaultBpmProcessInstance inst, String status) {
		DefaultBpmTask task = new DefaultBpmTask();
		task.setName("部门审批");
		task.setSubject(inst.getSubject());
		task.setProcInstId(inst.getId());
		task.setProcDefName(inst.getProcDefName());
		task.setNodeId("UserTask1");
		task.setStatus(status);
		task.setAssigneeId("0");
		task.setOwnerId("u-li");
		task.setOwnerName("李四");
		task.setOwnerAccount("li");
		task.setCreateTime(LocalDateTime.now());
		bpmTaskManager.create(task);
		return task;
	}

	private BpmTaskNotice notice(DefaultBpmProcessInstance inst, String status) {
		BpmTaskNotice notice = new BpmTaskNotice();
		notice.setName("部门审批");
		notice.setSubject(inst.getSubject());
		notice.setStatus(status);
		notice.setProcInstId(inst.getId());
		notice.setOwnerId("u-zhang");
		notice.setAssigneeId("u-li");
		notice.setAssigneeName("李四");
		notice.setCreateTime(LocalDateTime.now());
		bpmTaskNoticeManager.create(notice);
		return notice;
	}

	/** What the to-do system received for the instance, as JSON, with the SDK method under "method". */
	private static List<JsonNode> received(String instId) {
		List<JsonNode> result = new ArrayList<>();
		for (Object[] r : EipTodoSdkService.getReceived()) {
			JsonNode vo = JsonUtil.getMapper().valueToTree(r[1]);
			if (instId.equals(vo.path("instanceId").asText(vo.path("instId").asText()))) {
				result.add(((com.fasterxml.jackson.databind.node.ObjectNode) vo).put("method", (String) r[0]));
			}
		}
		return result;
	}

	private static List<String> methods(List<JsonNode> received) {
		return received.stream().map(n -> n.get("method").asText()).toList();
	}

	private List<BpmFlowMqLog> logs(String instId) {
		return bpmFlowMqLogManager.list(new QueryWrapper<BpmFlowMqLog>().eq("PROC_INST_ID_", instId).orderByAsc("ID_"));
	}
}
