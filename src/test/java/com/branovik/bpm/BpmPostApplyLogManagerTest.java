/*
 * Checks the post-apply log manager. Replacement logs for one instance are created, looked up by
 * old job code and node, listed, and removed.
 */
package com.branovik.bpm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.branovik.bpm.persistence.manager.BpmPostApplyLogManager;
import com.branovik.bpm.persistence.model.BpmPostApplyLog;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class BpmPostApplyLogManagerTest {
	@Resource
	BpmPostApplyLogManager bpmPostApplyLogManager;

	@Test
	void givesTheLatestAppliedReplacementOfAJobOnANode() {
		// On n1, two applied logs with status 1 replace J1 with J2 and then J3; the log with
		// status 0 that moves to J4 does not count.
		log("n1", 1, "J2");
		log("n1", 1, "J3");
		log("n1", 0, "J4");
		log("n2", 1, "J5");

		// The later applied replacement on n1 wins and gives J3, while n2 has its own answer.
		assertEquals("J3", bpmPostApplyLogManager.getByNewJobCode("J1", "pi1", "n1"));
		assertEquals("J5", bpmPostApplyLogManager.getByNewJobCode("J1", "pi1", "n2"));
		// No log replaces J9, so the lookup gives null.
		assertNull(bpmPostApplyLogManager.getByNewJobCode("J9", "pi1", "n1"));

		List<BpmPostApplyLog> logs = bpmPostApplyLogManager.getByInstId("pi1");
		assertEquals(4, logs.size());
		// All four logs come back with the first created listed first, each with a creation time
		// set by create.
		assertEquals("J2", logs.get(0).getNewJobCode());
		assertNotNull(logs.get(0).getCreateTime());
		assertEquals("[{\"id\":\"u1\"}]", bpmPostApplyLogManager.get(logs.get(0).getId()).getUserList());

		bpmPostApplyLogManager.removeByInstId("pi1");
		assertTrue(bpmPostApplyLogManager.getByInstId("pi1").isEmpty());
	}

	void log(String nodeId, int status, String newJobCode) {
		BpmPostApplyLog log = new BpmPostApplyLog();
		log.setType(BpmPostApplyLog.TYPE_REPLACE);
		log.setProcInstId("pi1");
		log.setNodeId(nodeId);
		log.setStatus(status);
		log.setOldJobCode("J1");
		log.setNewJobCode(newJobCode);
		log.setUserList("[{\"id\":\"u1\"}]");
		bpmPostApplyLogManager.create(log);
	}
}
