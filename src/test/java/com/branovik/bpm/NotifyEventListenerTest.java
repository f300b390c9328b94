/*
 * Tests the listeners that turn node and task notify events into Notice messages sent through the
 * JMS producer. Each test registers a process definition with one node n1 through the definition
 * accessor, creates the instance on first use, and binds an action command to the thread. It then
 * publishes the event with AppUtil and reads the notices back from the producer's list. Message
 * configs are Base64-encoded JSON holding an optional moment, a subject template, an HTML body and
 * receiver rules. The tests check where a config is taken from, how its placeholders are filled,
 * and how receivers are gathered. Users u1 to u6 have accounts a plus id, full names N plus id,
 * and mobiles m plus id, so assertions read au1 and so on.
 */
package com.branovik.bpm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.branovik.base.feign.PortalFeignService;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.jms.JmsActor;
import com.branovik.base.jms.JmsProducer;
import com.branovik.base.jms.Notice;
import com.branovik.base.jms.NoticeMessageType;
import com.branovik.base.util.AppUtil;
import com.branovik.base.util.Base64;
import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.api.cmd.BaseActionCmd;
import com.branovik.bpm.api.constant.ActionType;
import com.branovik.bpm.api.constant.EventType;
import com.branovik.bpm.api.context.ContextThreadUtil;
import com.branovik.bpm.api.event.NodeNotifyEvent;
import com.branovik.bpm.api.event.NodeNotifyModel;
import com.branovik.bpm.api.event.TaskNotifyEvent;
import com.branovik.bpm.api.model.process.nodedef.BpmNodeDef;
import com.branovik.bpm.api.model.process.nodedef.ext.BaseBpmNodeDef;
import com.branovik.bpm.api.model.process.nodedef.ext.extmodel.Button;
import com.branovik.bpm.api.model.process.nodedef.ext.extmodel.UserAssignRule;
import com.branovik.bpm.api.plugin.core.context.UserCalcPluginContext;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.runtime.RunTimePlugin;
import com.branovik.bpm.engine.opinion.DefaultBpmOpinionService;
import com.branovik.bpm.engine.task.cmd.DefaultTaskFinishCmd;
import com.branovik.bpm.model.process.def.DefaultBpmProcessDef;
import com.branovik.bpm.persistence.manager.BpmProcessInstanceManager;
import com.branovik.bpm.persistence.manager.DefaultBoDataService;
import com.branovik.bpm.persistence.manager.DefaultBpmDefinitionAccessor;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.plugin.task.userassign.context.UserAssignPluginContext;
import com.branovik.bpm.plugin.task.userassign.def.UserAssignPluginDef;
import com.branovik.bpm.plugin.usercalc.cuserrel.def.ExecutorVar;
import com.branovik.bpm.plugin.usercalc.cusers.def.CusersPluginDef;
import com.branovik.bpm.plugin.usercalc.cusers.runtime.CusersPlugin;
import com.branovik.uc.api.model.IUser;
import com.branovik.uc.api.service.IUserService;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class NotifyEventListenerTest {
	@Resource
	JmsProducer jmsProducer;
	@Resource
	UCFeignService ucFeignService;
	@Resource
	IUserService userService;
	@Resource
	PortalFeignService portalFeignService;
	@Resource
	DefaultBpmDefinitionAccessor definitionAccessor;
	@Resource
	DefaultBpmOpinionService opinionService;
	@Resource
	BpmProcessInstanceManager instanceManager;
	@Resource
	DefaultBoDataService boDataService;

	/**
	 * A new command is made in setUp for each test. Tests put variables and business data on it,
	 * and model() copies the thread's command into every event model.
	 */
	BaseActionCmd cmd;

	@BeforeEach
	void setUp() throws Exception {
		for (String u : new String[] {"u1", "u2", "u3", "u4", "u5", "u6"}) {
			// The user JSON is built by string concatenation, so the ids must not contain quotes.
			ucFeignService.putUser((ObjectNode) JsonUtil.toJsonNode(
					"{\"id\":\"" + u + "\",\"account\":\"a" + u + "\",\"fullname\":\"N" + u + "\",\"mobile\":\"m" + u + "\"}"));
		}
		portalFeignService.putProperty("baseUrl", "http://portal");
		jmsProducer.clear();
		// The engine runs each action with its command bound to the thread.
		cmd = new BaseActionCmd();
		ContextThreadUtil.setActionCmd(cmd);
	}

	@AfterEach
	void tearDown() {
		ContextThreadUtil.setActionCmd(null);
	}

	@Test
	void nodeNotifySendsRenderedNoticeToListedUsersAndStarterAndTaskCreateSendsTheTaskTemplate() throws Exception {
		// The config fires on taskCreate, builds its subject from the instance subject and node
		// name, and names u1, u2 and the starter as receivers.
		BaseBpmNodeDef node = node("inner", config("taskCreate", "{标题:instSubject}待{环节:nodeName}处理",
				"\"sysUser\":{\"userId\":\"u1,u2\"},\"startor\":true"));
		register("def-a", node, null);
		NodeNotifyModel model = model("inst-a", "def-a", EventType.TASK_CREATE_EVENT);
		model.setActionType(ActionType.APPROVE);
		// u4 is the event's own identity. With action APPROVE it gets the bpmnApproval template
		// notice, separate from the configured notice.
		model.setIdentitys(Collections.singletonList(userService.getUserById("u4")));

		AppUtil.publishEvent(new NodeNotifyEvent(model));

		// Expected order: first the template notice, then the configured notice to u1, u2 and the
		// starter u3, who is the instance's createBy.
		List<Notice> sent = sent();
		assertEquals(2, sent.size());
		assertEquals("bpmnApproval", sent.get(0).getTemplateKey());
		assertEquals("[au4]", accounts(sent.get(0)));
		// Each placeholder has the form {label:expr} and is replaced by the value of expr:
		// instSubject gives the instance subject, and nodeName gives the node name.
		assertEquals("报销单待审批处理", sent.get(1).getSubject());
		assertEquals("[au1, au2, au3]", accounts(sent.get(1)));
		assertEquals(NoticeMessageType.INNER, sent.get(1).getMessageTypes()[0]);
	}

	@Test
	void messageConfigIsTakenFromTheButtonThenTheNodeThenTheProcessAndNeedsANotifyType() throws Exception {
		// Every config here names u1 and differs only in its subject, so the subject returned by
		// notify shows which config was used.
		String receivers = "\"sysUser\":{\"userId\":\"u1\"}";
		BaseBpmNodeDef node = node("inner", config("taskCreate", "node", receivers));
		node.setButtons(Arrays.asList(button("agree", config("taskCreate", "button", receivers)), button("reject", null)));
		register("def-b", node, config("taskCreate", "process", receivers));

		// Lookup order: the button matching btnName first, then the node's own config, then the
		// process-level config.
		assertEquals("button", notify("inst-b", "def-b", "agree"));
		assertEquals("node", notify("inst-b", "def-b", null));
		// a button without a config of its own sends nothing
		assertEquals(null, notify("inst-b", "def-b", "reject"));
		node.getLocalProperties().setMsgConfig(null);
		// With the node config cleared, the process config is used.
		assertEquals("process", notify("inst-b", "def-b", null));
		// no notify type on node or process: nothing is sent
		node.getLocalProperties().setNotifyType(null);
		assertEquals(null, notify("inst-b", "def-b", null));
		// another moment than the config's: nothing is sent
		node.getLocalProperties().setNotifyType("inner");
		// The notify type is set back first, so only the mismatch between this TASK_CREATE_EVENT
		// model and the config's taskComplete moment keeps the notice from going out.
		NodeNotifyModel model = model("inst-b", "def-b", EventType.TASK_CREATE_EVENT);
		node.getLocalProperties().setMsgConfig(config("taskComplete", "node", receivers));
		AppUtil.publishEvent(new NodeNotifyEvent(model));
		assertTrue(sent().isEmpty());
	}

	@Test
	void placeholdersTakeVariablesAndBusinessDataElseRunAsGroovy() throws Exception {
		// The subject mixes placeholder kinds: a plain name, text without a colon ({x}) that is
		// left unchanged, expressions that join or compute values, a business-data field, and an
		// unknown name that renders empty.
		register("def-c", node("inner", config(null,
				"{a:nodeName}|{x}|{b:nodeName + '-' + creator}|{c:bx.amount * 2}|{d:bx.title}|{e:noSuchVar}",
				"\"sysUser\":{\"userId\":\"u1\"}")), null);
		// business data saved for the instance, else the one the command carries
		boDataService.saveData("inst-c", Collections.singletonList((ObjectNode) JsonUtil.toJsonNode(
				"{\"boDefAlias\":\"bx\",\"data\":{\"amount\":5,\"title\":\"会议\"}}")));
		// Traced: {c:bx.amount * 2} uses the saved bx data, where amount is 5, giving 10.
		// {e:noSuchVar} gives an empty string.
		assertEquals("审批|{x}|审批-发起人|10|会议|", notify("inst-c", "def-c", null));
		cmd.setBusData("{\"bx\":{\"amount\":21,\"title\":\"差旅\"}}");
		// Once the command carries busData, the expected subject uses it instead of the saved
		// data: amount 21 gives 42, and the title changes too.
		assertEquals("审批|{x}|审批-发起人|42|差旅|", notify("inst-c", "def-c", null));
		// a business field that is neither text nor object stops the action
		cmd.setBusData("{\"n\":1}");
		// The failure propagates out of publishEvent, so notify itself throws.
		assertThrows(RuntimeException.class, () -> notify("inst-c", "def-c", null));
	}

	@Test
	void receiversComeFromAuditorsUsersVariableHistoricNodeStarterAndExternalContacts() throws Exception {
		// The users plugin reads its users from the process variable approvers. Wrapped as a
		// calculation rule inside a user-assign plugin, it gives the node's current auditors when
		// curAuditor is true.
		CusersPluginDef def = new CusersPluginDef();
		def.setSource("var");
		ExecutorVar var = new ExecutorVar();
		var.setName("approvers");
		def.setExecutorVar(var);
		UserAssignRule rule = new UserAssignRule();
		rule.setCalcPluginContextList(Collections.singletonList(context("人员", def)));
		UserAssignPluginDef assign = new UserAssignPluginDef();
		assign.setRuleList(Collections.singletonList(rule));
		BaseBpmNodeDef node = node("inner,sms,mail", config(null, "s", "\"curAuditor\":true,\"sysUser\":{\"userId\":\"u2\"},"
				+ "\"var\":{\"name\":\"others\"},\"hisNode\":\"draft\",\"startor\":true,\"externalUser\":["
				+ "{\"name\":\"客户\",\"mobile\":\"${phone}\",\"email\":\"c@x.org\"},{\"name\":\"供应商\",\"mobile\":\"139\"}]"));
		UserAssignPluginContext auditors = new UserAssignPluginContext();
		auditors.setBpmPluginDef(assign);
		node.setBpmPluginContexts(Arrays.asList(auditors, context("其他插件", assign)));
		register("def-d", node, null);
		// approvers gives u1 to the auditor rule, others gives u4 and u1 to the var receiver, and
		// phone fills the ${phone} mobile of the first external contact.
		cmd.getVariables().put("approvers", "u1");
		cmd.getVariables().put("others", "u4,u1");
		cmd.getVariables().put("phone", "138");
		// u5 was recorded as auditor at node draft and is picked up by hisNode "draft". u6 was
		// recorded at another node and must not be picked up.
		opinionService.addAuditor("inst-d", "draft", "u5");
		opinionService.addAuditor("inst-d", "other", "u6");

		notify("inst-d", "def-d", null);

		// Three notices are sent. The first goes to system users u1 to u5 over all three message
		// types, with u1 counted once and the starter u3 included. The second is an SMS to the
		// external contacts, and the third is a mail to the contact that has an email.
		List<Notice> sent = sent();
		assertEquals(3, sent.size());
		assertEquals("[au1, au2, au3, au4, au5]", accounts(sent.get(0)));
		assertEquals(3, sent.get(0).getMessageTypes().length);
		assertEquals("mu1", sent.get(0).getReceiver().get(0).getMobile());
		assertEquals(NoticeMessageType.SMS, sent.get(1).getMessageTypes()[0]);
		// The first contact's mobile ${phone} is filled from the variable as 138.
		assertEquals("[客户:138, 供应商:139]", sent.get(1).getReceiver().stream().map(a -> a.getName() + ":" + a.getMobile())
				.collect(Collectors.toList()).toString());
		assertEquals(NoticeMessageType.MAIL, sent.get(2).getMessageTypes()[0]);
		assertEquals("c@x.org", sent.get(2).getReceiver().get(0).getEmail());
	}

	@Test
	void taskNotifySendsTheTemplateOfTheActionType() throws Exception {
		// The node has no message config, so only action-type templates are expected.
		register("def-e", node("inner", null), null);
		DefaultTaskFinishCmd finishCmd = new DefaultTaskFinishCmd();
		// The finish command carries the instance as a transit variable and u5 as its notice user.
		// It replaces the plain command as the thread's action.
		finishCmd.addTransitVars("processInstance", instance("inst-e", "def-e"));
		finishCmd.setUserListNotice(Arrays.asList(userService.getUserById("u5")));
		ContextThreadUtil.setActionCmd(finishCmd);
		IUser u1 = userService.getUserById("u1");

		// BACK and BACK_TO_START both map to bpmnBack, and RECOVER maps to bpmnRecover. For
		// RECOVER, the receiver is u5 from the command's notice list, not the model's identity u1.
		for (ActionType type : new ActionType[] {ActionType.BACK, ActionType.BACK_TO_START, ActionType.RECOVER}) {
			NodeNotifyModel model = model("inst-e", "def-e", null);
			model.setActionType(type);
			model.setIdentitys(Collections.singletonList(u1));
			AppUtil.publishEvent(new TaskNotifyEvent(model));
		}
		// An approval with an agent and a delegator yields two notices: bpmnAgent to the agent u2
		// and bpmnDelegate to the delegator u3.
		NodeNotifyModel agent = model("inst-e", "def-e", null);
		agent.setActionType(ActionType.APPROVE);
		agent.setAgent(userService.getUserById("u2"));
		agent.setDelegator(userService.getUserById("u3"));
		AppUtil.publishEvent(new TaskNotifyEvent(agent));

		List<Notice> sent = sent();
		assertEquals("[bpmnBack, bpmnBack, bpmnRecover, bpmnAgent, bpmnDelegate]",
				sent.stream().map(Notice::getTemplateKey).collect(Collectors.toList()).toString());
		assertEquals("[au1]", accounts(sent.get(0)));
		assertEquals("[au5]", accounts(sent.get(2)));
		assertEquals("[au2]", accounts(sent.get(3)));
		assertEquals("[au3]", accounts(sent.get(4)));
		// The delegate var holds the delegator's full name, and bpmName holds the process
		// definition name.
		assertEquals("Nu3", sent.get(4).getVars().get("delegate"));
		assertEquals("报销单", sent.get(4).getVars().get("bpmName"));
	}

	/**
	 * Clears earlier sends and publishes a node event for node n1 with no moment. Returns the
	 * first notice's subject, or null when nothing was sent.
	 */
	String notify(String instId, String defId, String btnName) {
		jmsProducer.clear();
		NodeNotifyModel model = model(instId, defId, null);
		model.setBtnName(btnName);
		AppUtil.publishEvent(new NodeNotifyEvent(model));
		List<Notice> sent = sent();
		return sent.isEmpty() ? null : sent.get(0).getSubject();
	}

	/**
	 * Creates the instance only if it is missing, so repeated calls with one id reuse it.
	 */
	NodeNotifyModel model(String instId, String defId, EventType moment) {
		if (instanceManager.get(instId) == null) {
			instanceManager.create(instance(instId, defId));
		}
		NodeNotifyModel model = new NodeNotifyModel();
		model.setActionCmd(ContextThreadUtil.getActionCmd());
		model.setProcInstId(instId);
		model.setNodeId("n1");
		model.setMoment(moment);
		return model;
	}

	/**
	 * createBy u3 makes u3 the starter, so any rule that includes the starter adds account au3.
	 */
	DefaultBpmProcessInstance instance(String id, String defId) {
		DefaultBpmProcessInstance inst = new DefaultBpmProcessInstance();
		inst.setId(id);
		inst.setSubject("报销单");
		inst.setProcDefId(defId);
		inst.setProcDefName("报销单");
		inst.setCreateBy("u3");
		inst.setCreator("发起人");
		inst.setCreateTime(LocalDateTime.now());
		return inst;
	}

	BaseBpmNodeDef node(String notifyType, String msgConfig) {
		BaseBpmNodeDef node = new BaseBpmNodeDef();
		node.setNodeId("n1");
		node.setName("审批");
		node.getLocalProperties().setNotifyType(notifyType);
		node.getLocalProperties().setMsgConfig(msgConfig);
		return node;
	}

	void register(String defId, BpmNodeDef node, String procMsgConfig) {
		DefaultBpmProcessDef def = new DefaultBpmProcessDef();
		def.setProcessDefinitionId(defId);
		def.setBpmnNodeDefs(Collections.singletonList(node));
		// The process-level config sits on the definition's ext properties and is the fallback
		// after the button and the node.
		def.getProcessDefExt().getExtProperties().setMsgConfig(procMsgConfig);
		definitionAccessor.putBpmProcessDef(def);
	}

	/**
	 * The receivers argument is pasted raw inside the receivers object, so callers pass
	 * comma-separated JSON members. The body always renders the creator.
	 */
	static String config(String moment, String subject, String receivers) {
		return Base64.getBase64("{" + (moment == null ? "" : "\"moment\":\"" + moment + "\",") + "\"subject\":\"" + subject
				+ "\",\"html\":\"<p>{申请人:creator}</p>\",\"receivers\":{" + receivers + "}}");
	}

	static Button button(String alias, String msgConfig) {
		Button button = new Button();
		button.setAlias(alias);
		button.setMsgConfig(msgConfig);
		return button;
	}

	/**
	 * An anonymous context that returns the given title and plugin def, with CusersPlugin as its
	 * runtime class.
	 */
	static UserCalcPluginContext context(String title, BpmPluginDef def) {
		return new UserCalcPluginContext() {
			public String getTitle() {
				return title;
			}

			public BpmPluginDef getBpmPluginDef() {
				return def;
			}

			public Class<? extends RunTimePlugin> getPluginClass() {
				return CusersPlugin.class;
			}
		};
	}

	/**
	 * Casts each recorded payload to Notice, so a payload of any other type fails here.
	 */
	List<Notice> sent() {
		return jmsProducer.getSent().stream().map(m -> (Notice) m[1]).collect(Collectors.toList());
	}

	/**
	 * Accounts are sorted so the assertions do not depend on receiver order.
	 */
	static String accounts(Notice notice) {
		return notice.getReceiver().stream().map(JmsActor::getAccount).sorted().collect(Collectors.toList()).toString();
	}
}
