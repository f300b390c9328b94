/*
 * Drives the listener that buffers task changes and the producer that turns them into messages on
 * the eip7McApiTaskMsg queue, checking what is sent and when. Before each test, the producer's
 * sendTaskToMc switch is turned on. Setup also adds a front URL property, two registered users, a
 * current user, a mocked action command bound to the thread, and a fresh process instance whose
 * subject becomes the message title. Changes reported inside a transaction go out only after
 * commit and are dropped on rollback. Changes reported outside a transaction go out when the
 * listener's cleanAll runs. The JMS producer keeps a list of sends, which getSent reads and clear
 * empties.
 */
package com.branovik.bpm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.branovik.base.feign.PortalFeignService;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.jms.JmsProducer;
import com.branovik.base.util.ContextThread;
import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.api.cmd.ActionCmd;
import com.branovik.bpm.api.context.ContextThreadUtil;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.jms.McTaskIntegrateProducer;
import com.branovik.bpm.listener.McTaskMsgSendListener;
import com.branovik.bpm.model.identity.DefaultBpmIdentity;
import com.branovik.bpm.persistence.manager.BpmProcessInstanceManager;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.persistence.model.DefaultBpmTask;
import com.branovik.uc.api.impl.util.ContextUtil;
import com.branovik.uc.api.model.User;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

@SpringBootTest
class McTaskIntegrateProducerTest {
	@Resource
	McTaskMsgSendListener listener;
	@Resource
	McTaskIntegrateProducer producer;
	@Resource
	JmsProducer jmsProducer;
	@Resource
	PlatformTransactionManager transactionManager;
	@Resource
	PortalFeignService portalFeignService;
	@Resource
	UCFeignService ucFeignService;
	@Resource
	BpmProcessInstanceManager instanceManager;

	DefaultBpmProcessInstance inst;
	/**
	 * A Mockito mock, so getActionName and getVariables answer only what each test stubs, and
	 * unstubbed calls give Mockito's defaults.
	 */
	ActionCmd cmd = mock(ActionCmd.class);

	@BeforeEach
	void setUp() {
		// The switch is set by reflection so the test does not depend on configuration. tearDown
		// turns it off again because the cached Spring context may reuse this bean in other tests.
		ReflectionTestUtils.setField(producer, "sendTaskToMc", true);
		portalFeignService.putProperty("frontUrl", "http://localhost:8080");
		ucFeignService.putUser(JsonUtil.getMapper().createObjectNode().put("id", "u-wang").put("account", "wang").put("fullname", "王五"));
		ucFeignService.putUser(JsonUtil.getMapper().createObjectNode().put("id", "u-zhao").put("account", "zhao").put("fullname", "赵六"));
		ContextUtil.setCurrentUser(new User("u-wang", "wang", "王五"));
		ContextThreadUtil.setActionCmd(cmd);
		when(cmd.getActionName()).thenReturn("agree");
		inst = new DefaultBpmProcessInstance();
		inst.setId(UUID.randomUUID().toString());
		inst.setSubject("报销申请");
		inst.setProcDefName("报销流程");
		inst.setCreateBy("u-wang");
		inst.setCreator("王五");
		instanceManager.create(inst);
		// Clearing after setup means the assertions see only the messages produced by the test's
		// own steps.
		jmsProducer.clear();
	}

	@AfterEach
	void tearDown() {
		ReflectionTestUtils.setField(producer, "sendTaskToMc", false);
		ContextThreadUtil.setActionCmd(null);
		ContextUtil.setCurrentUser(null);
	}

	@Test
	void aTransactionCreatingTwoTasksAndCompletingOneSendsOneCreateAndOneDoneMessage() throws Exception {
		new TransactionTemplate(transactionManager).executeWithoutResult(s -> {
			listener.addRemoveTaskIds("t-done");
			listener.addNewTask(task("t-1", "UserTask1", "u-wang"));
			listener.addNewTask(task("t-2", "SignTask2", "0"));
			// Nothing is sent while the transaction is still open.
			assertTrue(jmsProducer.getSent().isEmpty());
		});

		// The done message for t-done is sent before the create message, and both new tasks are
		// batched into one createTask message under mcTaskIntegrate.
		List<JsonNode> sent = sent("eip7McApiTaskMsg");
		assertEquals(2, sent.size());
		assertEquals("taskStatusDone", sent.get(0).get("msgType").asText());
		assertEquals("[\"t-done\"]", sent.get(0).get("taskIds").toString());
		JsonNode create = sent.get(1);
		assertEquals("createTask", create.get("msgType").asText());
		assertEquals(2, create.get("mcTaskIntegrate").size());
		JsonNode first = create.get("mcTaskIntegrate").get(0);
		assertEquals("报销申请", first.get("title").asText());
		// Expected: node UserTask1 gives task type user, and SignTask2 gives sign.
		assertEquals("user", first.get("taskType").asText());
		// When a task has an assignee, taskUsers is that one id. t-2's assignee is "0", so its
		// identity list ids are joined with a comma instead, as the second entry shows.
		assertEquals("u-wang", first.get("taskUsers").asText());
		// taskUrl is the front URL plus /task/{taskId}/0, and finishUrl points at the instance's
		// doneList page.
		assertEquals("http://localhost:8080/task/t-1/0", first.get("taskUrl").asText());
		assertEquals("http://localhost:8080/inst/" + inst.getId() + "/doneList", first.get("finishUrl").asText());
		JsonNode second = create.get("mcTaskIntegrate").get(1);
		assertEquals("sign", second.get("taskType").asText());
		assertEquals("u-wang,u-zhao", second.get("taskUsers").asText());
	}

	@Test
	void bufferingRules() throws Exception {
		TransactionTemplate tx = new TransactionTemplate(transactionManager);
		// 回滚时不发送
		tx.executeWithoutResult(s -> {
			listener.addNewTask(task("t-r", "UserTask1", "u-wang"));
			// Marking the transaction rollback-only discards the buffered new task.
			s.setRollbackOnly();
		});
		assertTrue(jmsProducer.getSent().isEmpty());

		// 同一事务中创建又删除的任务不发送；非办理动作删除任务；自定义待办地址
		when(cmd.getActionName()).thenReturn("revoke");
		// When the command variables hold flowTaskPortalUrl, its ${frontUrl}, ${taskId} and
		// ${instId} are filled in to form taskUrl, as the later check on t-b shows.
		when(cmd.getVariables()).thenReturn(Map.of("flowTaskPortalUrl", "${frontUrl}/custom/${taskId}?biz=${instId}"));
		tx.executeWithoutResult(s -> {
			listener.addNewTask(task("t-a", "UserTask1", "u-wang"));
			listener.addNewTask(task("t-b", "UserTask1", "u-wang"));
			// t-a was created and removed in the same transaction, so it appears in neither
			// message, and only t-old is left to remove. With the action revoke, removals go out
			// as removeByTaskIds rather than taskStatusDone.
			listener.addRemoveTaskIds("t-a", "t-old");
			listener.addRemoveInstanceId("i-removed");
			listener.addEndInstanceId(inst.getId());
		});
		List<JsonNode> sent = sent("eip7McApiTaskMsg");
		// Expected order: task removals, then instance removals, then creations, then the ended
		// instance.
		assertEquals(List.of("removeByTaskIds", "removeByProcessIds", "createTask", "processStatusDone"),
				sent.stream().map(n -> n.get("msgType").asText()).toList());
		assertEquals("[\"t-old\"]", sent.get(0).get("taskIds").toString());
		assertEquals(1, sent.get(2).get("mcTaskIntegrate").size());
		assertEquals("http://localhost:8080/custom/t-b?biz=" + inst.getId(), sent.get(2).get("mcTaskIntegrate").get(0).get("taskUrl").asText());

		// 无事务时由线程清理发送
		jmsProducer.clear();
		listener.addDoneTaskId("t-c");
		assertTrue(jmsProducer.getSent().isEmpty());
		((ContextThread) listener).cleanAll();
		assertEquals("taskStatusDone", sent("eip7McApiTaskMsg").get(0).get("msgType").asText());

		// 关闭时不缓存也不发送
		ReflectionTestUtils.setField(producer, "sendTaskToMc", false);
		jmsProducer.clear();
		// With the switch off, nothing is buffered, so even the following cleanAll sends nothing.
		tx.executeWithoutResult(s -> listener.addNewTask(task("t-off", "UserTask1", "u-wang")));
		((ContextThread) listener).cleanAll();
		assertTrue(jmsProducer.getSent().isEmpty());
	}

	private DefaultBpmTask task(String id, String nodeId, String assigneeId) {
		DefaultBpmTask task = new DefaultBpmTask();
		task.setId(id);
		task.setName("审批");
		task.setNodeId(nodeId);
		task.setProcInstId(inst.getId());
		task.setAssigneeId(assigneeId);
		// Each task carries both registered users as identities, which supply taskUsers when there
		// is no single assignee.
		task.setIdentityList(List.<BpmIdentity>of(new DefaultBpmIdentity("u-wang", "王五", "user"), new DefaultBpmIdentity("u-zhao", "赵六", "user")));
		return task;
	}

	private List<JsonNode> sent(String queue) throws Exception {
		List<JsonNode> result = new java.util.ArrayList<>();
		// Each recorded send is an array of queue name and payload. Every entry must target the
		// given queue, and its payload is parsed into JSON.
		for (Object[] s : jmsProducer.getSent()) {
			assertEquals(queue, s[0]);
			result.add(JsonUtil.toJsonNode(s[1]));
		}
		return result;
	}
}
