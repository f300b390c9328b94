/*
 * Checks that the opinion manager fills in creation defaults on create, returns a record by id as
 * a list of string maps, and changes the auditor of only the selected record. The expected
 * creator, creator org, org and org path all come from the users and org registered through the UC
 * Feign service and from the current user set on the thread. Two records are created: one left
 * blank for the manager to fill, and one with its own creator and org, which must be kept.
 */
package com.branovik.bpm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.branovik.base.feign.UCFeignService;
import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.persistence.manager.DefaultBpmCommuOpinionManager;
import com.branovik.bpm.persistence.model.DefaultBpmCommuOpinion;
import com.branovik.uc.api.impl.util.ContextUtil;
import com.branovik.uc.api.model.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class DefaultBpmCommuOpinionManagerTest {
	@Resource
	DefaultBpmCommuOpinionManager defaultBpmCommuOpinionManager;
	@Resource
	UCFeignService ucFeignService;

	@Test
	void createsWithDefaultsAnswersAndChangesAuditor() {
		ucFeignService.putOrg(JsonUtil.getMapper().createObjectNode().put("id", "co1").put("path", "root.co1"));
		ucFeignService.putUser(JsonUtil.getMapper().createObjectNode().put("id", "aud1").put("orgId", "co1"));
		// The current user "me" is in org co2, not the auditor's org co1, so the assertions can
		// tell the creator org apart from the auditor-derived org.
		ucFeignService.putUser(JsonUtil.getMapper().createObjectNode().put("id", "me").put("orgId", "co2"));
		ContextUtil.setCurrentUser(new User("me", "me", "我"));

		// A null id lets the manager assign one, and first.getId() is read back later, so create
		// must write the new id into the object passed in.
		DefaultBpmCommuOpinion first = opinion(null, "aud1");
		defaultBpmCommuOpinionManager.create(first);
		DefaultBpmCommuOpinion second = opinion("op2", "nobody");
		second.setCreateBy("other");
		second.setOrgId("kept");
		defaultBpmCommuOpinionManager.create(second);

		// Expected: createOrgId comes from the current user's org (co2), while orgId and orgPath
		// come from auditor aud1's org co1 and its path root.co1.
		DefaultBpmCommuOpinion stored = defaultBpmCommuOpinionManager.get(first.getId());
		assertNotNull(stored.getCreateTime());
		assertEquals("me", stored.getCreateBy());
		assertEquals("co2", stored.getCreateOrgId());
		assertEquals("co1", stored.getOrgId());
		assertEquals("root.co1", stored.getOrgPath());
		stored = defaultBpmCommuOpinionManager.get("op2");
		assertEquals("other", stored.getCreateBy());
		assertEquals("kept", stored.getOrgId());
		// The auditor "nobody" has no registered user and the org "kept" was preset, so no path is
		// filled in.
		assertNull(stored.getOrgPath());

		// Only opinion text and files are passed, so the status set at creation must survive this
		// update, as the next assertions check.
		defaultBpmCommuOpinionManager.updateOpinion(new DefaultBpmCommuOpinion(first.getId(), "同意", "[\"f1\"]"));
		Map<String, Object> key = new HashMap<>();
		key.put("id", first.getId());
		List<Map<String, String>> rows = defaultBpmCommuOpinionManager.getbyid(key);
		assertEquals(1, rows.size());
		assertEquals("同意", rows.get(0).get("opinion"));
		assertEquals("[\"f1\"]", rows.get(0).get("files"));
		assertEquals("awaiting_check", rows.get(0).get("status"));
		assertEquals("root.co1", rows.get(0).get("orgPath"));
		// createTime comes back as text, and the test only checks that it begins with the year
		// prefix "20".
		assertTrue(rows.get(0).get("createTime").startsWith("20"));

		// The map that selected the row now also carries the new auditor and name. Only the row
		// with that id changes, so op2 keeps "nobody".
		key.put("auditor", "aud2");
		key.put("auditorName", "审核二");
		defaultBpmCommuOpinionManager.updateAuditor(key);
		assertEquals("审核二", defaultBpmCommuOpinionManager.get(first.getId()).getAuditorName());
		assertEquals("nobody", defaultBpmCommuOpinionManager.get("op2").getAuditor());
	}

	/**
	 * Builds an opinion with no text or files, tied to instance ci1 and in status awaiting_check.
	 */
	static DefaultBpmCommuOpinion opinion(String id, String auditor) {
		DefaultBpmCommuOpinion opinion = new DefaultBpmCommuOpinion(id, null, null);
		opinion.setProcInstId("ci1");
		opinion.setAuditor(auditor);
		opinion.setStatus("awaiting_check");
		return opinion;
	}
}
