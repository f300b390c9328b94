/*
 * Checks that node path logs written for one instance are read back in node order and can be
 * removed by instance id.
 */
package com.branovik.bpm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.persistence.manager.BpmNodePathLogManager;
import com.branovik.bpm.persistence.model.BpmNodePathLog;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class BpmNodePathLogManagerTest {
	@Resource
	BpmNodePathLogManager bpmNodePathLogManager;

	@Test
	void logsReadsAndRemovesAPathOfTwoNodes() throws Exception {
		// Both entries arrive in one call and carry no path code, so the manager has to supply
		// one.
		bpmNodePathLogManager.logNodePaht(JsonUtil.toJsonNode("[{\"instId\":\"i1\",\"nodeId\":\"a\",\"nodeOrder\":1},"
				+ "{\"instId\":\"i1\",\"nodeId\":\"b\",\"nodeOrder\":2}]"));

		List<BpmNodePathLog> paths = bpmNodePathLogManager.getByInstId("i1");
		assertEquals(2, paths.size());
		assertEquals("a", paths.get(0).getNodeId());
		assertEquals("b", paths.get(1).getNodeId());
		// Both nodes logged in the same call share one path code of 14 characters.
		assertEquals(14, paths.get(0).getPathCode().length());
		assertEquals(paths.get(0).getPathCode(), paths.get(1).getPathCode());

		bpmNodePathLogManager.removeByInstId("i1");
		// After removal by instance id, nothing is left to read back.
		assertTrue(bpmNodePathLogManager.getByInstId("i1").isEmpty());
	}
}
