/*
 * Tests the handlers that write node properties and word print definitions into a definition's
 * stored BPMN XML. Each test stores a fresh definition built from XML and calls the handlers with
 * its id. It then reloads the stored XML and checks it with XPath. The last test instead runs a
 * Groovy script and reads what reached the portal client.
 */
package com.branovik.bpm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.branovik.base.exception.BaseException;
import com.branovik.base.feign.PortalFeignService;
import com.branovik.base.groovy.GroovyScriptEngine;
import com.branovik.base.util.Dom4jUtil;
import com.branovik.bpm.api.model.process.def.BpmWordPrintDef;
import com.branovik.bpm.api.model.process.def.NodeProperties;
import com.branovik.bpm.engine.def.impl.handler.NodePropertiesBpmDefXmlHandler;
import com.branovik.bpm.engine.def.impl.handler.WordPrintDefBpmDefXmlHandler;
import com.branovik.bpm.model.def.DefaultBpmWordPrintDef;
import com.branovik.bpm.persistence.manager.BpmDefinitionManager;
import com.branovik.bpm.persistence.model.DefaultBpmDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.dom4j.Element;
import org.dom4j.Node;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class DefXmlHandlerTest {
	/**
	 * UserTask1's extension node has no propers element and UserTask2's has an empty one, so saves
	 * both create a propers element and reuse an existing one.
	 */
	static final String XML = "<bpmn:definitions xmlns:bpmn=\"http://www.omg.org/spec/BPMN/20100524/MODEL\""
			+ " xmlns:ext=\"http://www.bpm-vendor.example/bpm\"><bpmn:process id=\"p\">"
			+ "<bpmn:userTask id=\"UserTask1\"/><bpmn:userTask id=\"UserTask2\"/></bpmn:process>"
			+ "<ext:extProcess><ext:extNodes><ext:userNode bpmnElement=\"UserTask1\"/>"
			+ "<ext:userNode bpmnElement=\"UserTask2\"><ext:propers/></ext:userNode></ext:extNodes></ext:extProcess>"
			+ "</bpmn:definitions>";

	@Resource
	BpmDefinitionManager bpmDefinitionManager;
	@Resource
	NodePropertiesBpmDefXmlHandler nodePropertiesBpmDefXmlHandler;
	@Resource
	WordPrintDefBpmDefXmlHandler wordPrintDefBpmDefXmlHandler;
	@Resource
	GroovyScriptEngine groovyScriptEngine;
	@Resource
	PortalFeignService portalFeignService;

	@Test
	void savesNodePropertiesAndWordPrintsIntoTheStoredXml() throws Exception {
		String defId = newDefinition();
		nodePropertiesBpmDefXmlHandler.saveNodeProperties(defId, "UserTask1", props("reject"), null);
		wordPrintDefBpmDefXmlHandler.saveNodeXml(defId, null, Arrays.asList(print("a"), print("b")));
		// A null parent key is stored as parentDefKey local_ on the node's item.
		assertEquals(1, select(defId, "//ext:*[@bpmnElement='UserTask1']/ext:propers/ext:item[@parentDefKey='local_']").size());
		// Word prints are written under extProcess in list order.
		assertEquals("a", ((Element) select(defId, "//ext:extProcess/ext:wordPrints/ext:wordPrintDef").get(0)).elementText("alias"));
		assertEquals(2, select(defId, "//ext:extProcess/ext:wordPrints/ext:wordPrintDef").size());

		// a second save of each replaces, and each still finds what the other wrote
		nodePropertiesBpmDefXmlHandler.saveNodeProperties(defId, "UserTask1", props("backToStart"), "");
		wordPrintDefBpmDefXmlHandler.saveNodeXml(defId, null, Collections.singletonList(print("c")));
		// After saves with parent keys null, empty and null again, one item remains, so an empty
		// key is treated like null.
		nodePropertiesBpmDefXmlHandler.saveNodeProperties(defId, "UserTask1", props("backToStart"), null);
		List<Node> items = select(defId, "//ext:propers/ext:item");
		assertEquals(1, items.size());
		assertEquals("backToStart", ((Element) items.get(0)).attributeValue("backMode"));
		// The word print save replaced the old wordPrints element instead of adding a second one.
		assertEquals(1, select(defId, "//ext:wordPrints").size());
		assertEquals("c", ((Element) select(defId, "//ext:wordPrintDef").get(0)).elementText("alias"));
	}

	@Test
	void keepsParentKeysApartAndClearsWordPrintsOnAnEmptyList() throws Exception {
		String defId = newDefinition();
		nodePropertiesBpmDefXmlHandler.saveNodeProperties(defId, "UserTask2", props("reject"), "parentFlow");
		nodePropertiesBpmDefXmlHandler.saveNodeProperties(defId, "UserTask2", props("reject"), null);
		// Items with different parent keys sit side by side in the existing propers element, and
		// that element is not duplicated.
		assertEquals(2, select(defId, "//ext:*[@bpmnElement='UserTask2']/ext:propers/ext:item").size());
		assertEquals(1, select(defId, "//ext:propers").size());
		assertEquals(1, select(defId, "//ext:item[@parentDefKey='parentFlow']").size());

		wordPrintDefBpmDefXmlHandler.saveNodeXml(defId, null, Arrays.asList(print("a")));
		wordPrintDefBpmDefXmlHandler.saveNodeXml(defId, null, new ArrayList<>());
		// An empty list removes the wordPrints element and leaves the user nodes in place.
		assertEquals(0, select(defId, "//ext:wordPrints").size());
		assertEquals(2, select(defId, "//ext:userNode").size());
	}

	@Test
	void nodePropertiesKeepQuotesAndAmpersands() throws Exception {
		String defId = newDefinition();
		NodeProperties properties = props("reject");
		properties.setHandNodePathScript("a < b && c == \"x\"");
		properties.setNodeAlias("R&D \"review\"");
		nodePropertiesBpmDefXmlHandler.saveNodeProperties(defId, "UserTask1", properties, null);
		Element item = (Element) select(defId, "//ext:propers/ext:item").get(0);
		// Less-than signs, ampersands and quotes are escaped on write and read back unchanged.
		assertEquals("a < b && c == \"x\"", item.attributeValue("handNodePathScript"));
		assertEquals("R&D \"review\"", item.attributeValue("nodeAlias"));
		assertEquals("reject", item.attributeValue("backMode"));
	}

	@Test
	void aWordPrintThatCannotBeBuiltFailsTheSaveWithItsCause() throws Exception {
		String defId = newDefinition();
		BpmWordPrintDef noWatermark = print("a");
		noWatermark.setWatermark(null);
		BaseException e = assertThrows(BaseException.class,
				() -> wordPrintDefBpmDefXmlHandler.saveNodeXml(defId, null, Arrays.asList(print("b"), noWatermark)));
		// The null watermark makes building the XML fail with this message, wrapped in
		// BaseException.
		assertEquals("Illegal null text value", e.getMessage());
		// The stored XML is unchanged, so the valid print b listed first was not written either.
		assertEquals(XML, bpmDefinitionManager.get(defId).getBpmnXml());
	}

	@Test
	void meetingScriptReachesThePortal() {
		// The script uses meetingScript, instId and busData, and the last two come from this map.
		groovyScriptEngine.executeString("meetingScript.updateMeetingApplyStatus(instId, '2', busData)",
				new HashMap<>(Map.of("instId", "inst1", "busData", "{\"meeting\":{\"id\":\"m1\"}}")));
		// The portal client reports the status and business data that the script passed in.
		assertEquals("2", portalFeignService.getMeetingApplyStatus("inst1").get("status"));
		assertEquals("{\"meeting\":{\"id\":\"m1\"}}", portalFeignService.getMeetingApplyStatus("inst1").get("busData"));
	}

	private String newDefinition() {
		DefaultBpmDefinition def = new DefaultBpmDefinition();
		def.setName("two user tasks");
		def.setDefKey("p");
		def.setBpmnXml(XML);
		bpmDefinitionManager.create(def);
		// The id is read from the definition after create fills it in.
		return def.getId();
	}

	private List<Node> select(String defId, String xPath) {
		// Each call reloads the stored XML, so assertions see what the handlers persisted.
		return Dom4jUtil.loadXml(bpmDefinitionManager.get(defId).getBpmnXml()).getRootElement().selectNodes(xPath);
	}

	private static NodeProperties props(String backMode) {
		NodeProperties properties = new NodeProperties();
		properties.setBackMode(backMode);
		return properties;
	}

	private static BpmWordPrintDef print(String alias) {
		BpmWordPrintDef def = new DefaultBpmWordPrintDef();
		def.setAlias(alias);
		def.setName("print " + alias);
		def.setPreview("1");
		def.setDownload("0");
		// A non-null watermark is needed for a save to succeed, as the failing-build test shows.
		def.setWatermark("w");
		def.setRange("all");
		return def;
	}
}
