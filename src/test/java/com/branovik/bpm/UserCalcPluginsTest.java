package com.branovik.bpm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.branovik.base.exception.BaseException;
import com.branovik.base.feign.BpmRuntimeFeignService;
import com.branovik.base.feign.PortalFeignService;
import com.branovik.base.feign.UCFeignService;
import com.branovik.base.util.AppUtil;
import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.api.context.ContextThreadUtil;
import com.branovik.bpm.api.model.identity.BpmIdentity;
import com.branovik.bpm.api.plugin.core.context.AbstractUserCalcPluginContext;
import com.branovik.bpm.api.plugin.core.factory.BpmPluginSessionFactory;
import com.branovik.bpm.persistence.manager.BpmPostApplyLogManager;
import com.branovik.bpm.persistence.manager.BpmProcessInstanceManager;
import com.branovik.bpm.persistence.manager.DefaultBoDataService;
import com.branovik.bpm.persistence.model.BpmPostApplyLog;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;
import com.branovik.bpm.plugin.core.runtime.AbstractUserCalcPlugin;
import com.branovik.bpm.plugin.usercalc.flowRole.context.FlowRolePluginContext;
import com.branovik.bpm.plugin.usercalc.functionalLine.context.FunctionalLinePluginContext;
import com.branovik.bpm.plugin.usercalc.leadership.context.LeadershipPluginContext;
import com.branovik.bpm.plugin.usercalc.levelType.context.LevelTypePluginContext;
import com.branovik.bpm.plugin.usercalc.levelTypeOrg.context.LevelTypeOrgPluginContext;
import com.branovik.bpm.plugin.usercalc.seniorLeader.context.SeniorLeaderPluginContext;
import com.branovik.uc.api.impl.service.OrgServiceImpl;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.w3c.dom.Element;

/**
 * The user center holds company c5 with department d5 (level 2, leader in charge l5a) and under it d55
 * (level 3, leader l5b), and department e5 (level 2). Starter s5 sits in d55; his direct leader is m5.
 */
@SpringBootTest
class UserCalcPluginsTest {
	@Resource
	UCFeignService uc;
	@Resource
	OrgServiceImpl orgService;
	@Resource
	BpmRuntimeFeignService runtime;
	@Resource
	PortalFeignService portal;
	@Resource
	DefaultBoDataService boDataService;
	@Resource
	BpmProcessInstanceManager instanceManager;
	@Resource
	BpmPostApplyLogManager postApplyLogManager;
	@Resource
	BpmPluginSessionFactory sessionFactory;

	static boolean loaded;

	@BeforeEach
	void loadUserCenter() throws Exception {
		if (loaded) {
			return;
		}
		loaded = true;
		uc.putOrg(json("{'id':'c5','stage':1,'stageLevel':1}"));
		uc.putOrg(json("{'id':'d5','parentId':'c5','stage':2,'stageLevel':2,'leaderId':'l5a'}"));
		uc.putOrg(json("{'id':'d55','parentId':'d5','stage':2,'stageLevel':3,'leaderId':'l5b'}"));
		uc.putOrg(json("{'id':'e5','parentId':'c5','stage':2,'stageLevel':2}"));
		for (String id : Arrays.asList("s5", "m5", "l5a", "l5b", "h5a", "h5b", "h5c", "f5")) {
			uc.putUser(json("{'id':'" + id + "','account':'" + id + "','fullname':'U" + id + "','orgId':'d55'"
					+ ("s5".equals(id) ? ",'leaderId':'m5'" : "") + "}"));
		}
		uc.putRow("job", json("{'userId':'h5a','orgId':'d55','jobCode':'MGR'}"));
		uc.putRow("job", json("{'userId':'h5b','orgId':'d5','jobCode':'DIR'}"));
		uc.putRow("job", json("{'userId':'h5c','orgId':'e5','jobCode':'DIR'}"));
		uc.putRow("functionalLine", json("{'code':'FIN','orgId':'d5','userId':'f5'}"));
		uc.putRow("postClose", json("{'orgId':'d55','jobCode':'CLS','repOrgId':'d5','repJobCode':'DIR'}"));
		uc.putRow("postReplace", json("{'orgId':'d5','jobCode':'DIR','repJobCode':'OLD'}"));
		orgService.putGroup(json("{'id':'fr5','code':'ROLE5','name':'R5','groupType':'flowRole','userIds':['h5a','h5b']}"));
	}

	@Test
	void flowRoleGivesTheGroupOrItsUsers() throws Exception {
		FlowRolePluginContext context = new FlowRolePluginContext();
		context.parse(element("<flowRole logicCal='or' extract='no' flowRoleCode='ROLE5' flowRoleName='R5'/>"));
		List<BpmIdentity> group = execute(context, vars());
		assertEquals(1, group.size());
		assertEquals("fr5", group.get(0).getId());
		assertEquals("group", group.get(0).getType());
		assertEquals("flowRole", group.get(0).getGroupType());

		context.parse(json("{'flowRoleCode':'ROLE5','extract':'user'}").toString());
		assertEquals("[h5a, h5b]", ids(execute(context, vars())));

		context.parse(json("{'flowRoleCode':'NONE'}").toString());
		assertThrows(IllegalArgumentException.class, () -> execute(context, vars()));
	}

	@Test
	void functionalLineGivesTheLineApproverAboveTheStarter() throws Exception {
		FunctionalLinePluginContext context = new FunctionalLinePluginContext();
		context.parse(json("{'code':'FIN','name':'Finance'}").toString());
		assertEquals("[f5]", ids(execute(context, vars("startUser", "s5", "processInstance", instance("fl5", "d55")))));
	}

	@Test
	void leadershipGivesTheLeaderInChargeOfTheOrgOrOfTheStarter() throws Exception {
		LeadershipPluginContext context = new LeadershipPluginContext();
		context.parse(element("<leadership logicCal='or' extract='no' jobSkipScript=''/>"));
		DefaultBpmProcessInstance inst = instance("ld5", "d5");
		assertEquals("[l5a]", ids(execute(context, vars("startUser", "s5", "processInstance", inst))));

		// a start org in the route content of another system: the starter's own department instead
		inst.setSysCode("ERP");
		inst.setBizKey("b5");
		runtime.putContent("b5", "ERP", "{\"startOrgCode\":\"d5\"}");
		assertEquals("[l5b]", ids(execute(context, vars("startUser", "s5", "processInstance", inst))));
	}

	@Test
	void seniorLeaderGivesTheStartersDirectLeader() throws Exception {
		SeniorLeaderPluginContext context = new SeniorLeaderPluginContext();
		context.parse(element("<seniorLeader jobSkipScript=''/>"));
		assertEquals("[m5]", ids(execute(context, vars("startUser", "s5"))));
	}

	@Test
	void levelTypeGivesTheJobHoldersAtTheStageAndLevel() throws Exception {
		LevelTypePluginContext context = new LevelTypePluginContext();
		context.parse(element("<levelType type='2' level='3' jobCode='MGR'/>"));
		assertEquals("[h5a]", ids(execute(context, vars("startUser", "s5", "processInstance", instance("lt5", "d55")))));
		assertTrue(execute(context, vars("startUser", null)).isEmpty());
		// the xml the context writes (logicCal and extract as enum names) parses back
		context.parse(element(context.getPluginXml()));
		assertEquals("[h5a]", ids(execute(context, vars("startUser", "s5", "processInstance", instance("lt5", "d55")))));
	}

	@Test
	void levelTypeOrgTakesTheOrgFromTheGroovyExpressionOverTheBusinessData() throws Exception {
		DefaultBpmProcessInstance inst = instance("lo5", "d55");
		instanceManager.create(inst);
		boDataService.saveData("lo5", Arrays.asList(json("{'boDefAlias':'biz','data':{'dept':'e5'}}")));
		LevelTypeOrgPluginContext context = new LevelTypeOrgPluginContext();
		ObjectNode def = json("{'type':'2','level':'2','jobCode':'DIR'}");
		def.put("orgCode", "biz.get('dept').asText()");
		context.parse(def.toString());
		assertEquals("[h5c]", ids(execute(context, vars("startUser", "s5", "processInstance", inst, "instanceId_", "lo5"))));
	}

	@Test
	void closedPostSkipsAMiddleNodeAndTakesTheReplacementOnTheLastNode() throws Exception {
		LevelTypePluginContext context = new LevelTypePluginContext();
		context.parse(element("<levelType type='2' level='3' jobCode='CLS'/>"));
		ContextThreadUtil.setNewVars("currentNodeType_cp5", "userTask");
		ContextThreadUtil.setNewVars("endNode_cp5", "n9");
		ContextThreadUtil.setNewVars("currentNode_cp5", "n2");
		ContextThreadUtil.setNewVars("currentNodeName_cp5", "N2");
		List<BpmIdentity> skip = execute(context, vars("startUser", "s5", "processInstance", instance("cp5", "d55")));
		assertEquals("[0]", ids(skip));
		assertEquals("post_close_skip", skip.get(0).getCode());

		ContextThreadUtil.setNewVars("currentNode_cp5", "n9");
		assertEquals("[h5b]", ids(execute(context, vars("startUser", "s5", "processInstance", instance("cp5", "d55")))));

		List<BpmPostApplyLog> logs = postApplyLogManager.getByInstId("cp5");
		assertEquals(2, logs.size());
		assertEquals("close n2 CLS  d55  1", row(logs.get(0)));
		assertEquals("close n9 CLS DIR d55 d5 1", row(logs.get(1)));
		assertTrue(logs.get(1).getUserList().contains("h5b"));
	}

	@Test
	void levelThreeWithNobodyFallsBackToTheReplacingJobAtLevelTwo() throws Exception {
		LevelTypePluginContext context = new LevelTypePluginContext();
		context.parse(element("<levelType type='2' level='3' jobCode='OLD'/>"));
		assertEquals("[h5b]", ids(execute(context, vars("startUser", "s5", "processInstance", instance("rp5", "d55")))));
		assertEquals("replace  OLD DIR null null 1", row(postApplyLogManager.getByInstId("rp5").get(0)));

		// the replacement also holds the starter's region job: the node is skipped
		portal.putProperty("regionJobCode", "DI");
		try {
			assertEquals("[0]", ids(execute(context, vars("startUser", "s5", "processInstance", instance("rp5", "d55")))));
		} finally {
			portal.putProperty("regionJobCode", null);
		}
	}

	@Test
	void closedPostWithoutTheEndNodeFailsInsteadOfSkipping() throws Exception {
		ContextThreadUtil.setNewVars("currentNodeType_ce5", "userTask");
		ContextThreadUtil.setNewVars("currentNode_ce5", "n2");
		ContextThreadUtil.setNewVars("currentNodeName_ce5", "N2");
		for (AbstractUserCalcPluginContext context : Arrays.asList(new LevelTypePluginContext(), new LevelTypeOrgPluginContext())) {
			context.parse(json("{'type':'2','level':'3','jobCode':'CLS'}").toString());
			assertThrows(BaseException.class, () -> execute(context, vars("startUser", "s5", "processInstance", instance("ce5", "d55"))));
		}
		assertTrue(postApplyLogManager.getByInstId("ce5").isEmpty());
	}

	@Test
	void pluginXmlParsesBackScriptsAndNamesWithQuotesAndAmpersands() throws Exception {
		ObjectNode def = json("{'type':'2','level':'3','jobCode':'MGR','jobName':'M','code':'FIN'}");
		def.put("jobSkipScript", "a < b && c == \"x\"");
		def.put("specialRules", "level > 2 && type == \"2\"");
		def.put("name", "R&D \"North\"");
		def.put("orgCode", "biz.get('dept').asText()");
		def.put("orgName", "R&D <North>");
		for (AbstractUserCalcPluginContext context : Arrays.asList(new LeadershipPluginContext(), new SeniorLeaderPluginContext(),
				new FunctionalLinePluginContext(), new LevelTypePluginContext(), new LevelTypeOrgPluginContext())) {
			context.parse(def.toString());
			String parsed = JsonUtil.toJson(context.getBpmPluginDef());
			context.parse(element(context.getPluginXml()));
			assertEquals(parsed, JsonUtil.toJson(context.getBpmPluginDef()), context.getTitle());
		}
	}

	private List<BpmIdentity> execute(AbstractUserCalcPluginContext context, Map<String, Object> vars) {
		AbstractUserCalcPlugin plugin = (AbstractUserCalcPlugin) AppUtil.getBean(context.getPluginClass());
		return plugin.execute(sessionFactory.buildBpmUserCalcPluginSession(vars), context.getBpmPluginDef());
	}

	private static Map<String, Object> vars(Object... keyValues) {
		Map<String, Object> vars = new HashMap<>();
		for (int i = 0; i < keyValues.length; i += 2) {
			vars.put((String) keyValues[i], keyValues[i + 1]);
		}
		return vars;
	}

	private static DefaultBpmProcessInstance instance(String id, String createOrgId) {
		DefaultBpmProcessInstance inst = new DefaultBpmProcessInstance();
		inst.setId(id);
		inst.setProcDefId("def5");
		inst.setCreateOrgId(createOrgId);
		return inst;
	}

	private static String ids(List<BpmIdentity> identities) {
		return identities.stream().map(BpmIdentity::getId).collect(Collectors.toList()).toString();
	}

	private static String row(BpmPostApplyLog log) {
		return String.join(" ", log.getType(), log.getNodeId(), log.getOldJobCode(), log.getNewJobCode(), log.getOldOrgId(),
				log.getNewOrgId(), String.valueOf(log.getStatus()));
	}

	private static ObjectNode json(String text) throws Exception {
		return (ObjectNode) JsonUtil.getMapper().readTree(text.replace('\'', '"'));
	}

	private static Element element(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
	}
}
