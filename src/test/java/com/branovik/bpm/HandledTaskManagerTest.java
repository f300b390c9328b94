/*
 * Checks two things in the handled-task manager: node lookup by task and owner, and removal of
 * records by process instance or by definition. Four records are made. Two are in instance hi1
 * under definition hd1 and differ only by owner, one is in hi2 also under hd1, and one is under
 * hd2 and must survive both removals.
 */
package com.branovik.bpm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.branovik.bpm.api.manager.HandledTaskManager;
import com.branovik.bpm.api.model.process.task.HandledTask;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class HandledTaskManagerTest {
	@Resource
	HandledTaskManager handledTaskManager;

	@Test
	void givesNodeIdsAndRemovesByInstanceAndDefinition() {
		String a = handled("hd1", "hi1", "ht1", "hu1", "n1");
		handled("hd1", "hi1", "ht1", "hu2", "n1");
		String c = handled("hd1", "hi2", "ht2", "hu1", "n2");
		String d = handled("hd2", "hi3", "ht3", "hu1", "n3");

		assertEquals(List.of("n1"), handledTaskManager.getNodeIdByTaskIdAndOwnerId("ht1", "hu1"));
		assertEquals(List.of("n2"), handledTaskManager.getNodeIdByTaskIdAndOwnerId("ht2", "hu1"));

		handledTaskManager.removeDataByInstId("hi1");
		assertNull(handledTaskManager.get(a));
		// Removing hi1 also took the hu2 record in it, so the lookup gives an empty list rather
		// than null.
		assertEquals(List.of(), handledTaskManager.getNodeIdByTaskIdAndOwnerId("ht1", "hu2"));
		assertNotNull(handledTaskManager.get(c));
		// Removing hd1 takes record c in instance hi2, while record d under hd2 stays.
		handledTaskManager.removeDataByDefId("hd1");
		assertNull(handledTaskManager.get(c));
		assertEquals("ht3", handledTaskManager.get(d).getTaskId());
	}

	/**
	 * Returns the id the manager sets on create, so each record can be fetched later.
	 */
	String handled(String defId, String instId, String taskId, String ownerId, String nodeId) {
		HandledTask task = new HandledTask();
		task.setDefId(defId);
		task.setProcInstId(instId);
		task.setTaskId(taskId);
		task.setOwnerId(ownerId);
		task.setNodeId(nodeId);
		task.setType(HandledTask.TYPE_TASK);
		handledTaskManager.create(task);
		return task.getId();
	}
}
