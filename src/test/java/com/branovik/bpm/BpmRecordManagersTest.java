/*
 * Exercises five record managers against the Spring context. Each test saves records, saves them
 * again with their ids to update them, and reads them back to check stored fields, order and
 * lookup keys.
 */
package com.branovik.bpm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.branovik.bpm.model.BpmTaskMessage;
import com.branovik.bpm.model.BpmWarnHistory;
import com.branovik.bpm.persistence.manager.BpmDefinitionRulesManager;
import com.branovik.bpm.persistence.manager.BpmDocSendDepartManager;
import com.branovik.bpm.persistence.manager.BpmRouteVarManager;
import com.branovik.bpm.persistence.manager.BpmTaskMessageManager;
import com.branovik.bpm.persistence.manager.BpmWarnHistoryManager;
import com.branovik.bpm.persistence.model.BpmDefinitionRules;
import com.branovik.bpm.persistence.model.BpmDocSendDepart;
import com.branovik.bpm.persistence.model.BpmRouteVar;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

/** The plain record managers: routing rules, route variables, task-message links, warn history, send departments. */
@SpringBootTest
class BpmRecordManagersTest {
	@Resource
	BpmDefinitionRulesManager bpmDefinitionRulesManager;
	@Resource
	BpmRouteVarManager bpmRouteVarManager;
	@Resource
	BpmTaskMessageManager bpmTaskMessageManager;
	@Resource
	BpmWarnHistoryManager bpmWarnHistoryManager;
	@Resource
	BpmDocSendDepartManager bpmDocSendDepartManager;

	@Test
	void savesRulesInListOrderAndResavesTheReadListUnchangedInKeys() {
		// Each rule has the parent key main and its own def key, and saving stores the def key as
		// the sub-flow key.
		bpmDefinitionRulesManager.saveListRules(Arrays.asList(rule("subA"), rule("subB")));
		List<BpmDefinitionRules> read = bpmDefinitionRulesManager.getListRules("main");
		assertEquals(Arrays.asList("subA", "subB"), subKeys(read));
		// The creation time is filled in on save.
		assertNotNull(read.get(0).getCreateTime());

		Collections.reverse(read);
		read.add(rule("subC"));
		// Saving the reversed list plus one new rule numbers sn by list position, so the read
		// order becomes subB, subA, subC.
		bpmDefinitionRulesManager.saveListRules(read);
		read = bpmDefinitionRulesManager.getListRules("main");
		assertEquals(Arrays.asList("subB", "subA", "subC"), subKeys(read));
		// Old and new rules alike keep main as both main flow key and parent key.
		assertTrue(read.stream().allMatch(r -> "main".equals(r.getMainFlowKey()) && "main".equals(r.getParentKey())));
		assertEquals(Arrays.asList(0, 1, 2), read.stream().map(BpmDefinitionRules::getSn).collect(Collectors.toList()));

		BpmDefinitionRules rule = bpmDefinitionRulesManager.getDetail(read.get(2).getId());
		rule.setDesc("changed");
		// With an existing id, createOrUpdate updates the rule instead of adding a new one.
		bpmDefinitionRulesManager.createOrUpdate(rule);
		assertEquals("changed", bpmDefinitionRulesManager.getDetail(rule.getId()).getDesc());
	}

	@Test
	void keepsAFlowKeyAndVariableKeyPairUnique() throws Exception {
		BpmRouteVar amount = routeVar("flow1", "amount");
		bpmRouteVarManager.createOrUpdate(amount);
		bpmRouteVarManager.createOrUpdate(routeVar("flow1", "days"));
		bpmRouteVarManager.createOrUpdate(routeVar("flow2", "amount"));
		// A second amount on flow1 with a new id is refused, while the same variable key on flow2
		// and another key on flow1 are allowed.
		assertThrows(Exception.class, () -> bpmRouteVarManager.createOrUpdate(routeVar("flow1", "amount")));
		amount.setName("金额");
		// Saving the existing record with its own id passes the uniqueness check and updates the
		// name.
		bpmRouteVarManager.createOrUpdate(amount);
		assertEquals("金额", bpmRouteVarManager.getDetail(amount.getId()).getName());

		// defVarEdit returns the stored variable as JSON under bpmVariableDef, found by flow key
		// and variable key.
		JsonNode def = (JsonNode) bpmRouteVarManager.defVarEdit("flow1", "amount").get("bpmVariableDef");
		assertEquals(amount.getId(), def.get("id").asText());
		Map<String, Object> none = bpmRouteVarManager.defVarEdit("flow1", "none");
		// An unknown variable still yields the bpmVariableDef key, holding null.
		assertTrue(none.containsKey("bpmVariableDef"));
		assertNull(none.get("bpmVariableDef"));
	}

	@Test
	void storesTaskMessageLinksWarnHistoryAndSendDepartments() {
		BpmTaskMessage link = new BpmTaskMessage();
		link.setTaskId("task1");
		link.setMessageLogid("msg1");
		bpmTaskMessageManager.createOrUpdate(link);
		link.setMessageLogid("msg2");
		// The second save carries the id set by the first, so it updates the link instead of
		// inserting another.
		bpmTaskMessageManager.createOrUpdate(link);
		assertEquals("msg2", bpmTaskMessageManager.getDetail(link.getId()).getMessageLogid());

		LocalDateTime warned = LocalDateTime.of(2024, 5, 6, 7, 8, 9);
		BpmWarnHistory warn = new BpmWarnHistory();
		warn.setInstId("inst1");
		warn.setUserId("u1");
		warn.setWarnDate(warned);
		bpmWarnHistoryManager.createOrUpdate(warn);
		warn.setNote("请尽快处理");
		bpmWarnHistoryManager.createOrUpdate(warn);
		BpmWarnHistory read = bpmWarnHistoryManager.getDetail(warn.getId());
		// The warn date reads back as the same date-time value, and the note added by the second
		// save is kept.
		assertEquals(Arrays.asList("inst1", warned, "请尽快处理"), Arrays.asList(read.getInstId(), read.getWarnDate(), read.getNote()));

		bpmDocSendDepartManager.saveBatch(Arrays.asList(depart("doc1", "detail1"), depart("doc1", "detail2"), depart("doc2", "detail3")));
		// getByBaseId returns only doc1's two rows; they are sorted here because read order is not
		// what is checked.
		assertEquals(Arrays.asList("detail1", "detail2"), bpmDocSendDepartManager.getByBaseId("doc1").stream()
				.map(BpmDocSendDepart::getMainDocId).sorted().collect(Collectors.toList()));
	}

	private static BpmDefinitionRules rule(String subKey) {
		BpmDefinitionRules rule = new BpmDefinitionRules();
		rule.setParentKey("main");
		rule.setDefKey(subKey);
		// The condition is stored as a JSON string.
		rule.setConditionObj("{\"field\":\"amount\"}");
		return rule;
	}

	private static List<String> subKeys(List<BpmDefinitionRules> rules) {
		return rules.stream().map(BpmDefinitionRules::getSubFlowKey).collect(Collectors.toList());
	}

	private static BpmRouteVar routeVar(String defKey, String varKey) {
		BpmRouteVar var = new BpmRouteVar();
		var.setDefKey(defKey);
		var.setVarKey(varKey);
		return var;
	}

	private static BpmDocSendDepart depart(String baseId, String detailId) {
		BpmDocSendDepart depart = new BpmDocSendDepart();
		depart.setBaseId(baseId);
		// The main-doc id holds the detail id that the lookup reads back.
		depart.setMainDocId(detailId);
		return depart;
	}
}
