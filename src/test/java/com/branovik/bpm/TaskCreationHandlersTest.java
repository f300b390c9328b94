package com.branovik.bpm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.branovik.base.exception.WorkFlowException;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.util.AppUtil;
import com.branovik.base.util.Base64;
import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.api.cmd.ActionCmd;
import com.branovik.bpm.api.constant.NodeType;
import com.branovik.bpm.api.context.BpmContextUtil;
import com.branovik.bpm.api.context.ContextThreadUtil;
import com.branovik.bpm.api.event.TaskPostCreateEvent;
import com.branovik.bpm.api.inst.ISkipCondition;
import com.branovik.bpm.api.model.delegate.BpmDelegateTask;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;
import com.branovik.bpm.api.model.process.nodedef.ext.BaseBpmNodeDef;
import com.branovik.bpm.api.model.process.nodedef.ext.SignNodeDef;
import com.branovik.bpm.api.model.process.nodedef.ext.extmodel.UserAssignRule;
import com.branovik.bpm.api.plugin.core.context.BpmPluginContext;
import com.branovik.bpm.api.plugin.core.context.UserCalcPluginContext;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.runtime.RunTimePlugin;
import com.branovik.bpm.api.plugin.core.session.BpmUserCalcPluginSession;
import com.branovik.bpm.api.service.NodeEmptyUserService;
import com.branovik.bpm.engine.extra.impl.NodeExecutorVarImpl;
import com.branovik.bpm.model.identity.DefaultBpmIdentity;
import com.branovik.bpm.natapi.task.NatTaskService;
import com.branovik.bpm.params.PreviewProcessVo;
import com.branovik.bpm.persistence.manager.BpmCheckOpinionManager;
import com.branovik.bpm.persistence.manager.BpmDefinitionManager;
import com.branovik.bpm.persistence.manager.BpmProcessInstanceManager;
import com.branovik.bpm.persistence.manager.DefaultBpmDefinitionAccessor;
import com.branovik.bpm.persistence.manager.PreviewProcessService;
import com.branovik.bpm.persistence.model.DefaultBpmCheckOpinion;
import com.branovik.bpm.persistence.model.DefaultBpmDefinition;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.persistence.model.DefaultBpmTask;
import com.branovik.bpm.plugin.core.runtime.AbstractUserCalcPlugin;
import com.branovik.bpm.plugin.task.userassign.context.UserAssignPluginContext;
import com.branovik.bpm.plugin.task.userassign.def.UserAssignPluginDef;
import com.branovik.uc.api.impl.util.ContextUtil;
import com.branovik.uc.api.model.User;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.lang.reflect.Proxy;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.stereotype.Component;

/**
 * Definition i7def: start -> task1 (Bob) -> gateway (order.amount > 100 ? task2 (Bob) : task3, a sign task (Carol)) -> end.
 */
@SpringBootTest
class TaskCreationHandlersTest {
	@Resource
	DefaultBpmDefinitionAccessor bpmDefinitionAccessor;
	@Resource
	BpmProcessInstanceManager bpmProcessInstanceManager;
	@Resource
	BpmDefinitionManager bpmDefinitionManager;
	@Resource
	BpmCheckOpinionManager bpmCheckOpinionManager;
	@Resource
	PreviewProcessService previewProcessService;
	@Resource
	List<ISkipCondition> skipConditions;
	@Resource
	NodeEmptyUserService nodeEmptyUserService;
	@Resource
	NatTaskService natTaskService;
	@Resource
	NodeExecutorVarImpl nodeExecutorVarImpl;
	@Resource
	UCFeignService ucFeignService;

	BaseBpmNodeDef task1 = node(new BaseBpmNodeDef(), "task1", NodeType.USERTASK, "i7u2");
	BaseBpmNodeDef task2 = node(new BaseBpmNodeDef(), "task2", NodeType.USERTASK, "i7u2");
	SignNodeDef task3 = node(new SignNodeDef(), "task3", NodeType.SIGNTASK, "i7u3");

	@BeforeEach
	void setUp() throws Exception {
		BaseBpmNodeDef start = node(new BaseBpmNodeDef(), "start", NodeType.START);
		BaseBpmNodeDef gateway = node(new BaseBpmNodeDef(), "gateway", NodeType.EXCLUSIVEGATEWAY);
		BaseBpmNodeDef end = node(new BaseBpmNodeDef(), "end", NodeType.END);
		start.getOutcomeNodes().add(task1);
		task1.getOutcomeNodes().add(gateway);
		gateway.getOutcomeNodes().addAll(Arrays.asList(task2, task3));
		gateway.getConditions().put("task2", "${order.amount > 100}");
		gateway.getConditions().put("task3", "${order.amount <= 100}");
		task2.getOutcomeNodes().add(end);
		task3.getOutcomeNodes().add(end);
		task1.getLocalProperties().setPreSkipAfterApprovePreview(true);
		task2.getLocalProperties().setEmptyUserPolicy(NodeEmptyUserService.POLICY_JUMP);
		bpmDefinitionAccessor.register("i7def", Arrays.asList(start, task1, gateway, task2, task3, end));

		for (String user : new String[] {"i7u1,alice,Alice", "i7u2,bob,Bob", "i7u3,carol,Carol", "i7u4,dave,Dave"}) {
			String[] f = user.split(",");
			ucFeignService.putUser((ObjectNode) JsonUtil.toJsonNode(String.format(
					"{\"id\":\"%s\",\"account\":\"%s\",\"fullname\":\"%s\",\"orgId\":\"i7o1\"}", f[0], f[1], f[2])));
		}
		ucFeignService.putOrg((ObjectNode) JsonUtil.toJsonNode("{\"id\":\"i7o1\",\"code\":\"sales\",\"name\":\"Sales\"}"));
		DefaultBpmProcessInstance inst = new DefaultBpmProcessInstance();
		inst.setId("i7inst");
		inst.setProcDefId("i7def");
		inst.setProcDefKey("i7flow");
		inst.setStatus("running");
		inst.setCreateBy("i7u1");
		bpmProcessInstanceManager.saveOrUpdate(inst);
		ContextUtil.setCurrentUser(new User("i7u1", "alice", "Alice"));
	}

	@AfterEach
	void tearDown() {
		ContextThreadUtil.setActionCmd(null);
		ContextUtil.setCurrentUser(null);
	}

	@Test
	@SuppressWarnings("unchecked")
	void previewFollowsTheBranchTheFormSelectsWithItsExecutors() throws Exception {
		Map<String, Object> preview = preview("i7inst", 200);
		List<Map<String, Object>> path = (List<Map<String, Object>>) preview.get("pathList");
		assertEquals(Arrays.asList("task1", "task2", "end"), path.stream().map(n -> n.get("nodeId")).collect(Collectors.toList()));
		assertEquals("running", preview.get("proInststatus"));
		Map<String, Object> executor = ((List<Map<String, Object>>) path.get(1).get("excutorList")).get(0);
		assertEquals(Arrays.asList("i7u2", "Bob", "bob"), Arrays.asList(executor.get("id"), executor.get("name"), executor.get("account")));

		path = (List<Map<String, Object>>) preview("i7inst", 50).get("pathList");
		assertEquals(Arrays.asList("task1", "task3", "end"), path.stream().map(n -> n.get("nodeId")).collect(Collectors.toList()));
		assertEquals("sequential", path.get(1).get("extraProp"));
		assertEquals("Carol", ((List<Map<String, Object>>) path.get(1).get("excutorList")).get(0).get("name"));

		// a draft instance is moved to the main version of its definition first
		DefaultBpmDefinition def = new DefaultBpmDefinition();
		def.setId("i7def");
		def.setDefKey("i7flow");
		def.setIsMain("Y");
		bpmDefinitionManager.saveOrUpdate(def);
		DefaultBpmProcessInstance draft = bpmProcessInstanceManager.get("i7inst");
		draft.setId("i7draft");
		draft.setProcDefId("i7old");
		draft.setStatus("draft");
		bpmProcessInstanceManager.saveOrUpdate(draft);
		path = (List<Map<String, Object>>) preview("i7draft", 200).get("pathList");
		assertEquals(3, path.size());
		assertEquals("i7def", bpmProcessInstanceManager.get("i7draft").getProcDefId());
	}

	@Test
	@SuppressWarnings("unchecked")
	void aLoopBackToAnEarlierNodeEndsThePathAndAFailedPreviewLeavesNoBusinessDataOnTheThread() throws Exception {
		// task2 sends the flow back to task1, and the unchanged form takes task2 again
		task2.getOutcomeNodes().set(0, task1);
		List<Map<String, Object>> path = (List<Map<String, Object>>) preview("i7inst", 200).get("pathList");
		assertEquals(Arrays.asList("task1", "task2"), path.stream().map(n -> n.get("nodeId")).collect(Collectors.toList()));

		// a form without the order that the gateway reads
		PreviewProcessVo vo = new PreviewProcessVo();
		vo.setInstId("i7inst");
		vo.setNodeId("task1");
		vo.setFormData(Base64.getBase64("{\"invoice\":{\"amount\":200}}"));
		assertThrows(WorkFlowException.class, () -> previewProcessService.previewProcess(vo));
		assertNull(BpmContextUtil.getBoFromThreadContext());
	}

	@Test
	void preSkipAfterApproveSkipsOnlyAUserWhoApprovesALaterNode() {
		ISkipCondition condition = skipConditions.stream().filter(c -> "preSkipAfterApprove".equals(c.getType())).findFirst().get();
		DefaultBpmTask task = new DefaultBpmTask();
		task.setNodeId("task1");
		task.setProcDefId("i7def");
		task.setProcInstId("i7inst");
		task.setIdentityList(identities("i7u2"));
		ContextThreadUtil.setActionCmd(cmd("agree", "{\"order\":{\"amount\":200}}", new HashMap<>()));
		assertTrue(condition.canSkip(task));
		// Bob has no later node when the form takes the sign branch
		ContextThreadUtil.setActionCmd(cmd("agree", "{\"order\":{\"amount\":50}}", new HashMap<>()));
		assertFalse(condition.canSkip(task));
		task.setIdentityList(identities("i7u3"));
		assertTrue(condition.canSkip(task));
		// not an agree, several users, a group, or a previous task on a node without the setting
		ContextThreadUtil.setActionCmd(cmd("oppose", "{\"order\":{\"amount\":50}}", new HashMap<>()));
		assertFalse(condition.canSkip(task));
		ContextThreadUtil.setActionCmd(cmd("agree", "{\"order\":{\"amount\":50}}", new HashMap<>()));
		task.setIdentityList(identities("i7u3", "i7u4"));
		assertFalse(condition.canSkip(task));
		task.setIdentityList(Arrays.asList(new DefaultBpmIdentity("i7u3", "Carol", "group")));
		assertFalse(condition.canSkip(task));
		task.setIdentityList(identities("i7u3"));
		Map<String, Object> transitVars = new HashMap<>();
		DefaultBpmTask previous = new DefaultBpmTask();
		previous.setNodeId("task2");
		transitVars.put("bpmTask_", previous);
		ContextThreadUtil.setActionCmd(cmd("agree", "{\"order\":{\"amount\":50}}", transitVars));
		assertFalse(condition.canSkip(task));
	}

	@Test
	void aTaskWithoutExecutorsOnAJumpNodeIsJumpedAndThePoliciesGiveTheirUsers() {
		AppUtil.publishEvent(new TaskPostCreateEvent(delegateTask("i7t1", "task2", new ArrayList<>())));
		assertEquals("end", natTaskService.getCompletedTasks().get("i7t1"));
		AppUtil.publishEvent(new TaskPostCreateEvent(delegateTask("i7t2", "task2", identities("i7u2"))));
		AppUtil.publishEvent(new TaskPostCreateEvent(delegateTask("i7t3", "task1", new ArrayList<>())));
		assertFalse(natTaskService.getCompletedTasks().containsKey("i7t2"));
		assertFalse(natTaskService.getCompletedTasks().containsKey("i7t3"));

		BpmDelegateTask task = delegateTask("i7t4", "task1", new ArrayList<>());
		task1.getLocalProperties().setEmptyUserPolicy(NodeEmptyUserService.POLICY_ASSIGN);
		task1.getLocalProperties().setEmptyUserTarget("i7u4");
		List<BpmIdentity> assigned = nodeEmptyUserService.handleByBpmNodeDef(task1, task);
		assertEquals(Arrays.asList("i7u4", "Dave", "user"), Arrays.asList(assigned.get(0).getId(), assigned.get(0).getName(), assigned.get(0).getType()));
		task1.getLocalProperties().setEmptyUserPolicy(NodeEmptyUserService.POLICY_TURN);
		task1.getLocalProperties().setEmptyUserTarget("task3");
		assertEquals("i7u3", nodeEmptyUserService.handleByBpmNodeDef(task1, task).get(0).getId());
		task1.getLocalProperties().setEmptyUserPolicy(NodeEmptyUserService.POLICY_JUMP);
		assertNull(nodeEmptyUserService.handleByBpmNodeDef(task1, task));
	}

	@Test
	void nodeExecutorShowsEarlierSignAuditorsThenTheCurrentUser() {
		for (String auditor : new String[] {"i7u2", "i7u4", "i7u1", "i7u2"}) {
			DefaultBpmCheckOpinion opinion = new DefaultBpmCheckOpinion();
			opinion.setProcInstId("i7inst");
			opinion.setTaskKey("task3");
			opinion.setAuditor(auditor);
			opinion.setCompleteTime(LocalDateTime.now());
			bpmCheckOpinionManager.create(opinion);
		}
		DefaultBpmTask task = new DefaultBpmTask();
		task.setNodeId("task3");
		task.setProcDefId("i7def");
		task.setProcInstId("i7inst");
		Map<String, Object> transitVars = new HashMap<>();
		transitVars.put("bpmTask_", task);
		ContextThreadUtil.setActionCmd(cmd("agree", null, transitVars));
		List<String> names = Arrays.asList(((String) nodeExecutorVarImpl.getVal()).split(","));
		assertEquals(Set.of("Bob(bob)", "Dave(dave)"), Set.copyOf(names.subList(0, 2)));
		assertEquals("Alice(alice)", names.get(2));
		assertEquals(3, names.size());

		task.setNodeId("task1");
		assertEquals("Alice(alice)", nodeExecutorVarImpl.getVal());
		task.setNodeId("task3");
		task.setProcInstId("i7none");
		assertEquals("", nodeExecutorVarImpl.getVal());
	}

	private Map<String, Object> preview(String instId, int amount) throws Exception {
		PreviewProcessVo vo = new PreviewProcessVo();
		vo.setInstId(instId);
		vo.setNodeId("task1");
		vo.setFormData(Base64.getBase64("{\"order\":{\"amount\":" + amount + "}}"));
		return previewProcessService.previewProcess(vo);
	}

	private static <T extends BaseBpmNodeDef> T node(T node, String id, NodeType type, String... userIds) {
		node.setNodeId(id);
		node.setName(id);
		node.setType(type);
		if (userIds.length > 0) {
			UserAssignRule rule = new UserAssignRule();
			rule.getCalcPluginContextList().add(new UsersPluginContext(userIds));
			UserAssignPluginDef def = new UserAssignPluginDef();
			def.getRuleList().add(rule);
			UserAssignPluginContext context = new UserAssignPluginContext();
			context.setBpmPluginDef(def);
			node.getBpmPluginContexts().add(context);
		}
		return node;
	}

	static List<BpmIdentity> identities(String... userIds) {
		return Arrays.stream(userIds).map(id -> new DefaultBpmIdentity(id, id, "user")).collect(Collectors.toList());
	}

	private static ActionCmd cmd(String actionName, String busData, Map<String, Object> transitVars) {
		Map<String, Object> values = new HashMap<>();
		values.put("getActionName", actionName);
		values.put("getBusData", busData);
		values.put("getVariables", new HashMap<>());
		values.put("getTransitVars", transitVars);
		return stub(ActionCmd.class, values);
	}

	private static BpmDelegateTask delegateTask(String id, String nodeId, List<BpmIdentity> executors) {
		Map<String, Object> values = new HashMap<>();
		values.put("getId", id);
		values.put("getProcDefId", "i7def");
		values.put("getNodeId", nodeId);
		values.put("getExecutors", executors);
		return stub(BpmDelegateTask.class, values);
	}

	/** An engine object answering each getter from values; a getter with a key argument reads the map under its name. */
	@SuppressWarnings("unchecked")
	private static <T> T stub(Class<T> type, Map<String, Object> values) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> m.getDeclaringClass() == Object.class
				? m.invoke(values, a) : a != null ? ((Map<?, ?>) values.get(m.getName())).get(a[0]) : values.get(m.getName()));
	}
}

/** A user calculation that gives the users it names (top level, so that the test context scans its plugin). */
class UsersPluginContext implements UserCalcPluginContext, BpmPluginDef {
	private static final long serialVersionUID = 1L;
	final String[] userIds;

	UsersPluginContext(String... userIds) {
		this.userIds = userIds;
	}

	@Override
	public BpmPluginDef getBpmPluginDef() {
		return this;
	}

	@Override
	public String getTitle() {
		return "人员";
	}

	@Override
	public Class<? extends RunTimePlugin> getPluginClass() {
		return UsersPlugin.class;
	}
}

@Component
class UsersPlugin extends AbstractUserCalcPlugin {
	@Override
	public List<BpmIdentity> queryByPluginDef(BpmUserCalcPluginSession session, BpmPluginDef pluginDef) {
		return TaskCreationHandlersTest.identities(((UsersPluginContext) pluginDef).userIds);
	}
}
