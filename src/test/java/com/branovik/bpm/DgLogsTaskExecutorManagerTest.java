/*
 * Tests the task-executor log manager in three ways. It exports chosen logs as XML keyed by file
 * name, imports that XML back from an uploaded zip, and restores deleted logs by creation time.
 * Rows are made through createOrUpdate, which sets their ids. Each test uses its own defId so its
 * counts are not disturbed by the other test's rows. The upload helper builds a one-entry zip in
 * memory and wraps it in a multipart request under the part name "file".
 */
package com.branovik.bpm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.exception.BaseException;
import com.branovik.bpm.persistence.manager.DgLogsTaskExecutorManager;
import com.branovik.bpm.persistence.model.DgLogsTaskExecutor;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.mock.web.MockMultipartHttpServletRequest;

@SpringBootTest
class DgLogsTaskExecutorManagerTest {
	@Resource
	DgLogsTaskExecutorManager dgLogsTaskExecutorManager;

	@Test
	void exportsTwoLogsAsXmlAndImportsTheZipAsTwoNewRows() throws Exception {
		// The contents are free text, and the import must carry them over unchanged, as the sorted
		// comparison below shows.
		DgLogsTaskExecutor first = log("defExport", "t1", "原来的处理人为：张三 新的处理人为：李四");
		DgLogsTaskExecutor second = log("defExport", "t2", "原来的处理人为：李四 新的处理人为：王五");
		assertEquals("t1", dgLogsTaskExecutorManager.getDetail(first.getId()).getTaskId());

		// exportDef returns a map from file name to XML text. Only the
		// TaskExecutorLogXmlList.form.xml entry is fed back, placed under a logs folder inside the
		// zip.
		String xml = dgLogsTaskExecutorManager.exportDef(Arrays.asList(first.getId(), second.getId())).get("TaskExecutorLogXmlList.form.xml");
		dgLogsTaskExecutorManager.importXml(upload("logs.zip", "logs/TaskExecutorLogXmlList.form.xml", xml), new MockHttpServletResponse());

		List<DgLogsTaskExecutor> rows = logsOf("defExport");
		// Import adds rows rather than overwriting them: two originals plus two imported copies
		// give four distinct ids.
		assertEquals(4, rows.stream().map(DgLogsTaskExecutor::getId).distinct().count());
		String a = "t1:" + first.getContent(), b = "t2:" + second.getContent();
		// Sorting the taskId:content pairs makes the check independent of row order, and each
		// original pair must appear exactly twice.
		assertEquals(Arrays.asList(a, a, b, b), rows.stream().map(r -> r.getTaskId() + ":" + r.getContent()).sorted().collect(Collectors.toList()));

		// a file name that resolves outside the unzip folder, or a zip without the xml, imports nothing
		assertThrows(BaseException.class, () -> dgLogsTaskExecutorManager.importXml(
				upload("../logs.zip", "logs/TaskExecutorLogXmlList.form.xml", xml), new MockHttpServletResponse()));
		assertThrows(BaseException.class, () -> dgLogsTaskExecutorManager.importXml(
				upload("other.zip", "logs/TaskExecutorLogXmlList.form.xml", xml), new MockHttpServletResponse()));
		// Both failed imports leave the count at four, so neither one writes a row before
		// throwing.
		assertEquals(4, logsOf("defExport").size());
	}

	@Test
	void restoreBringsBackTheDeletedLogsCreatedInTheRange() {
		DgLogsTaskExecutor first = log("defRestore", "t1", "a");
		DgLogsTaskExecutor second = log("defRestore", "t2", "b");
		// removeById hides the row from getDetail, yet restore brings it back later, so the
		// removal must keep the row recoverable.
		dgLogsTaskExecutorManager.removeById(first.getId());
		dgLogsTaskExecutorManager.removeById(second.getId());
		assertNull(dgLogsTaskExecutorManager.getDetail(first.getId()));

		LocalDateTime now = LocalDateTime.now();
		// A window ending a day ago misses rows just created. The later window, one hour either
		// side of now, covers them and brings both back.
		dgLogsTaskExecutorManager.restore(now.minusDays(2), now.minusDays(1));
		assertEquals(0, logsOf("defRestore").size());
		dgLogsTaskExecutorManager.restore(now.minusHours(1), now.plusHours(1));
		assertEquals(2, logsOf("defRestore").size());
	}

	private DgLogsTaskExecutor log(String defId, String taskId, String content) {
		DgLogsTaskExecutor log = new DgLogsTaskExecutor();
		log.setDefId(defId);
		log.setTaskId(taskId);
		log.setContent(content);
		dgLogsTaskExecutorManager.createOrUpdate(log);
		return log;
	}

	private List<DgLogsTaskExecutor> logsOf(String defId) {
		// Lists the rows of one defId with a MyBatis-Plus lambda query, which keeps each test's
		// rows separate.
		return dgLogsTaskExecutorManager.list(Wrappers.<DgLogsTaskExecutor>lambdaQuery().eq(DgLogsTaskExecutor::getDefId, defId));
	}

	/**
	 * The zip stream is closed by try-with-resources before toByteArray runs, so the archive's
	 * closing directory is written and the bytes form a complete zip.
	 */
	private static MockMultipartHttpServletRequest upload(String fileName, String entry, String xml) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry(entry));
			zip.write(xml.getBytes(StandardCharsets.UTF_8));
		}
		MockMultipartHttpServletRequest request = new MockMultipartHttpServletRequest();
		request.addFile(new MockMultipartFile("file", fileName, "application/zip", bytes.toByteArray()));
		return request;
	}
}
