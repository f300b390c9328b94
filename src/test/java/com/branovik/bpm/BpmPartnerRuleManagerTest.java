/*
 * Tests importing partner rules from Excel sheets and the isPartnerRule check that runs on the
 * imported rules and the organization tree. Before each test, organizations with ids, codes,
 * dotted paths and type ids are registered through the UC Feign service, and the current user is
 * set. Each test then imports rows, reads them back through the manager and SQL, and queries by
 * flow key, job code, organization id and node id.
 */
package com.branovik.bpm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.branovik.base.feign.UCFeignService;
import com.branovik.base.model.CommonResult;
import com.branovik.base.util.JsonUtil;
import com.branovik.bpm.persistence.manager.BpmPartnerRuleManager;
import com.branovik.bpm.persistence.model.BpmPartnerRule;
import com.branovik.uc.api.impl.util.ContextUtil;
import com.branovik.uc.api.model.User;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.web.multipart.MultipartFile;

@SpringBootTest
class BpmPartnerRuleManagerTest {
	/**
	 * These are the header texts in the order the importer reads them; the last column is the
	 * creation time.
	 */
	static final String[] HEAD = {"流程编码", "流程名称", "岗位组名称", "岗位组编码", "组织编码", "说明", "状态", "创建时间"};

	@Resource
	BpmPartnerRuleManager partnerRuleManager;
	@Resource
	UCFeignService ucFeignService;
	@Resource
	JdbcTemplate jdbcTemplate;

	@BeforeEach
	void orgsAndUser() {
		org("proj", "P01", "root.proj", "31");
		org("dept", "D01", "root.proj.dept", "32");
		org("dept2", "D02", "proj.dept2", "32");
		org("other", "O01", "root.other", "10");
		// Imported rules take their creator from this user, as the createBy check shows.
		ContextUtil.setCurrentUser(new User("u1", "admin", "管理员"));
	}

	@Test
	void importsTwoRowsAndAnswersFromThemAndTheOrgPath() throws Exception {
		// The first row has the text "null" as its explanation and the status 有效; the second row
		// has the status 失效.
		CommonResult<String> result = partnerRuleManager.importPartnerRule(List.of(excel("rules.xlsx", HEAD,
				new String[] {"f1", "流程一", "岗位一", "J1", "P01", "null", "有效", "2020-01-02 03:04:05"},
				new String[] {"f1", "流程一", "岗位二", "J2", "O01", "说明二", "失效", "2020-01-02 03:04:05"})), "f1");
		assertTrue(result.getState());
		assertEquals("导入合作方规则成功！", result.getMessage());

		// two rules, each with the change record the import writes after it
		List<Map<String, Object>> rules = jdbcTemplate.queryForList(
				"SELECT id_ FROM bpm_partner_rule WHERE flow_key_ = 'f1' AND up_reason_id_ IS NULL ORDER BY job_id_");
		// Rules are the rows without up_reason_id_, and ordering by job id puts J1 before J2.
		assertEquals(2, rules.size());
		// Each change record points back to its rule through up_reason_id_ and carries the import
		// reason text.
		assertEquals(2, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM bpm_partner_rule WHERE flow_key_ = 'f1'"
				+ " AND up_reason_ = '导入新增合作方规则' AND up_reason_id_ IN (?, ?)", Integer.class,
				rules.get(0).get("id_"), rules.get(1).get("id_")));
		BpmPartnerRule rule = partnerRuleManager.get((String) rules.get(0).get("id_"));
		assertEquals("岗位一", rule.getJobName());
		// The status text 有效 is stored as '1' and 失效 as '0'.
		assertEquals('1', rule.getStatus());
		// An explanation given as the text null is stored as a real null.
		assertEquals(null, rule.getExplain());
		assertEquals("u1", rule.getCreateBy());
		assertEquals("2020-01-02T03:04:05", rule.getCreateTime().toString());
		// The organization code P01 from the sheet is resolved to the organization id proj in the
		// stored JSON.
		assertEquals("proj", JsonUtil.toJsonNode(rule.getOrgJson()).get("id").asText());
		assertEquals('0', partnerRuleManager.get((String) rules.get(1).get("id_")).getStatus());

		assertTrue(partnerRuleManager.isPartnerRule("f1", "J1", "proj", "n1"));
		// a department (32) falls back to its parent project (31), also on a two-level path
		assertTrue(partnerRuleManager.isPartnerRule("f1", "J1", "dept", "n1"));
		assertTrue(partnerRuleManager.isPartnerRule("f1", "J1", "dept2", null));
		// J2's rule names other but was imported as inactive, and the check answers false.
		assertFalse(partnerRuleManager.isPartnerRule("f1", "J2", "other", "n1"));
		// J1's rule covers only proj, and other is not beneath it.
		assertFalse(partnerRuleManager.isPartnerRule("f1", "J1", "other", "n1"));
		assertFalse(partnerRuleManager.isPartnerRule("f2", "J1", "proj", "n1"));
		assertFalse(partnerRuleManager.isPartnerRule("f1", "", "proj", "n1"));
	}

	@Test
	void importsACreationTimeKeptAsAnExcelDate() throws Exception {
		// This is the same import, but the creation time is a real Excel date cell rather than
		// text.
		partnerRuleManager.importPartnerRule(List.of(excel("rules.xlsx", HEAD,
				new Object[] {"f6", "流程", "岗位", "J6", "P01", "", "有效", Timestamp.valueOf("2020-01-02 03:04:05")})), "f6");
		assertEquals("2020-01-02T03:04:05", partnerRuleManager.get(jdbcTemplate.queryForObject(
				"SELECT id_ FROM bpm_partner_rule WHERE flow_key_ = 'f6' AND up_reason_id_ IS NULL", String.class)).getCreateTime().toString());
	}

	@Test
	void nodeRulesMatchOnlyTheirNodesAndADepartmentUnderANonProjectFails() {
		BpmPartnerRule rule = new BpmPartnerRule();
		rule.setFlowKey("f3");
		rule.setJobId("J3");
		rule.setStatus('1');
		rule.setNodeType("someCheck");
		// Node ids are a comma-separated list matched item by item, so n22 matches and n2 does
		// not.
		rule.setNodeId("n1,n22");
		rule.setOrgJson("[{\"id\":\"proj\"},{\"id\":\"other\"}]");
		partnerRuleManager.create(rule);
		assertTrue(partnerRuleManager.isPartnerRule("f3", "J3", "other", "n22"));
		assertFalse(partnerRuleManager.isPartnerRule("f3", "J3", "other", "n2"));
		org("dept3", "D03", "root.other.dept3", "32");
		// dept3 sits under other, which is not a project, so listing other does not cover it.
		assertFalse(partnerRuleManager.isPartnerRule("f3", "J3", "dept3", "n1"));
	}

	@Test
	void refusesBadSheetsWithTheirMessages() throws Exception {
		String[] ok = {"f4", "流程", "岗位", "J4", "P01", "", "有效", "2020-01-02 03:04:05"};
		String[] noKey = ok.clone();
		noKey[0] = "";
		// Row numbers count the header as row 1, so the second data row is reported as row 3.
		assertEquals("Excel表格第1个工作簿第3行【流程编码】必填！", refused(excel("a.xls", HEAD, ok, noKey), null));
		// A defKey that differs from the sheet's flow code is refused on the first data row.
		assertEquals("Excel表格第1个工作簿第2行【流程key】有误！", refused(excel("a.xls", HEAD, ok), "f5"));
		assertEquals("Excel表格第1个工作簿第缺少必填的列【创建时间】",
				refused(excel("a.xlsx", Arrays.copyOf(HEAD, 7), Arrays.copyOf(ok, 7)), null));
		String[] longName = ok.clone();
		longName[1] = "名".repeat(165);
		// A name of 165 characters is one over the flow name limit of 164.
		assertEquals("Excel表格第1个工作簿第2行【流程名称】长度过长,最大长度164！", refused(excel("a.xlsx", HEAD, longName), null));
		// A file named .csv is refused with the non-Excel message.
		assertEquals("上传文件不是excel类型！", refused(new MockMultipartFile("file", "a.csv", null, new byte[] {1}), null));
		// the first row of the sheet with the empty key went in before the refusal
		assertEquals(2, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM bpm_partner_rule WHERE flow_key_ = 'f4'", Integer.class));
	}

	String refused(MultipartFile file, String defKey) {
		// Returns the message of the RuntimeException the import must throw, and fails the test if
		// none is thrown.
		return assertThrows(RuntimeException.class,
				() -> partnerRuleManager.importPartnerRule(Collections.singletonList(file), defKey)).getMessage();
	}

	void org(String id, String code, String path, String type) {
		// Registers an organization with the fields the checks depend on: id, code, dotted path
		// and type id.
		ucFeignService.putOrg(JsonUtil.getMapper().createObjectNode().put("id", id).put("code", code).put("path", path)
				.put("hrOrgTypeId", type));
	}

	/** A workbook of one sheet; a Date value goes in as an Excel date in a built-in date format. */
	static MockMultipartFile excel(String name, Object[]... rows) throws Exception {
		// A .xls suffix picks the older binary format, and any other name picks the XML format.
		try (Workbook wb = name.endsWith(".xls") ? new HSSFWorkbook() : new XSSFWorkbook();
				ByteArrayOutputStream out = new ByteArrayOutputStream()) {
			Sheet sheet = wb.createSheet();
			for (int i = 0; i < rows.length; i++) {
				Row row = sheet.createRow(i);
				for (int j = 0; j < rows[i].length; j++) {
					Cell cell = row.createCell(j);
					if (rows[i][j] instanceof Date) {
						cell.setCellValue((Date) rows[i][j]);
						// Each date cell gets a new style of its own, so setting its format does
						// not touch other cells.
						cell.setCellStyle(wb.createCellStyle());
						cell.getCellStyle().setDataFormat((short) 22);
					} else {
						// Every value that is not a date must be a String, or this cast fails.
						cell.setCellValue((String) rows[i][j]);
					}
				}
			}
			wb.write(out);
			return new MockMultipartFile("file", name, null, out.toByteArray());
		}
	}
}
