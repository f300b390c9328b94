/*
 * Stores task-executor change logs and moves them between systems as XML. exportDef loads records
 * by id and marshals them into one XML string keyed by a fixed file name. importXml reads that
 * same file name back out of an uploaded zip, unmarshals it, and batch-inserts the entries under
 * fresh ids. Lookups, saves and the time-window restore delegate to the inherited BaseManagerImpl
 * and its DgLogsTaskExecutorDao mapper. Export and import meet only through xmlFileName, so the
 * zip must hold a folder named after the upload, minus its extension, that contains that file.
 */
package com.branovik.bpm.persistence.manager.impl;

import com.branovik.base.exception.BaseException;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.util.FileUtil;
import com.branovik.base.util.JAXBUtil;
import com.branovik.base.util.StringUtil;
import com.branovik.base.util.UniqueIdUtil;
import com.branovik.base.util.ZipUtil;
import com.branovik.bpm.persistence.dao.DgLogsTaskExecutorDao;
import com.branovik.bpm.persistence.manager.DgLogsTaskExecutorManager;
import com.branovik.bpm.persistence.model.DgLogsTaskExecutor;
import com.branovik.bpm.persistence.model.params.xml.TaskExecutorLogXmlList;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

@Service
public class DgLogsTaskExecutorManagerImpl extends BaseManagerImpl<DgLogsTaskExecutorDao, DgLogsTaskExecutor> implements DgLogsTaskExecutorManager {

    /**
     * 压缩导出配置的xml文件名
     */
    public static final String xmlFileName = "TaskExecutorLogXmlList.form.xml";

    /**
     * 通过ID获取数据
     *
     * @param id
     * @return
     */
    @Override
    public DgLogsTaskExecutor getDetail(String id) {
        return this.get(id);
    }

    /**
     * 保存/更新
     * @param dgLogsTaskExecutor
     */
    @Override
    @Transactional
    public void createOrUpdate(DgLogsTaskExecutor dgLogsTaskExecutor) {
        // Uses Spring's default rollback on unchecked exceptions only, unlike importXml, which
        // rolls back on any Exception.
        this.saveOrUpdate(dgLogsTaskExecutor);
    }

    /**
     * 恢复日志记录
     * @param startTime
     * @param endTime
     */
    @Override
    public void restore(LocalDateTime startTime, LocalDateTime endTime) {
        // Hands the window straight to the mapper statement; no bound check and no @Transactional
        // are applied at this level.
        this.baseMapper.restore(startTime, endTime);
    }

    /**
     * 导出操作（xml）
     * @param ids
     * @return
     */
    @Override
    public Map<String, String> exportDef(List<String> ids) {
        Map<String, String> map = new HashMap<>();
        TaskExecutorLogXmlList logsXmlList = new TaskExecutorLogXmlList();
        // Each id is fetched by a separate query and appended in the order given; an empty list
        // still marshals the empty container.
        for (String id : ids) {
            DgLogsTaskExecutor log = this.get(id);
            logsXmlList.addTaskExecutorLog(log);
        }
        try {
            // On success the returned map holds exactly one entry, from xmlFileName to the XML
            // text.
            String xml = JAXBUtil.marshall(logsXmlList, TaskExecutorLogXmlList.class);
            // 将xml内容以文件名为键放入map
            map.put(xmlFileName, xml);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            // Any marshalling failure surfaces as an unchecked RuntimeException whose message puts
            // the export-failed text before the cause's message.
            throw new RuntimeException("导出失败！" + e.getMessage(), e);
        }
    }

    /**
     * 任务执行人变更日志导入
     * @param multipartRequest
     * @param response
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void importXml(MultipartHttpServletRequest multipartRequest, HttpServletResponse response) {
        String unZipFilePath = null;
        String rootRealPath = null;
        try {
            // Reads the multipart part named file, so the client must upload under that field
            // name.
            MultipartFile file = multipartRequest.getFile("file");
            // 临时文件存放路径
            rootRealPath = Paths.get(FileUtil.getIoTmpdir(), "/attachFiles/unZip", UniqueIdUtil.getSuid()).toString();
            // Every import unzips into a folder of its own under the system temp directory, so
            // imports of the same file name do not meet.
            FileUtil.createFolder(rootRealPath, true);
            // 解压ZIP的文件
            ZipUtil.unZipFile(file, rootRealPath);
            // Example: an upload named logs.zip gives fileDir logs, so the XML is read from the
            // root's logs/TaskExecutorLogXmlList.form.xml.
            String name = file.getOriginalFilename();
            // 这里要去掉后缀作为文件夹
            String fileDir = StringUtil.substringBeforeLast(name, ".");
            Path rootPath = Paths.get(rootRealPath).normalize();
            Path unZipPath = Paths.get(rootRealPath, fileDir).normalize();
            // Rejects names that resolve outside the unzip root or to the root itself, such as
            // "../x.zip" or ".zip", so the xml is read only from a subfolder of this import.
            if (!unZipPath.startsWith(rootPath) || unZipPath.equals(rootPath)) {
                throw new BaseException("导入的文件名不合法！");
            }
            unZipFilePath = unZipPath.toString();
            // 读取xml文件
            String xml = FileUtil.readFile(Paths.get(unZipFilePath, xmlFileName).toString());
            if (StringUtil.isEmpty(xml)) {
                throw new BaseException("导入的xml文件没有内容！");
            }
            TaskExecutorLogXmlList list = JAXBUtil.unmarshall(xml, TaskExecutorLogXmlList.class);
            List<TaskExecutorLogXmlList.TaskExecutorLogXml> logXml = list.getTaskExecutorLogXml();
            List<DgLogsTaskExecutor> logList = Lists.newArrayList();
            // Every imported entry gets a new id, so rows exported from this table can be imported
            // back as new rows without primary key clashes; the exported ids are dropped.
            logXml.forEach((e) -> {
                DgLogsTaskExecutor operateLog = e.getDgLogsTaskExecutor();
                operateLog.setId(UniqueIdUtil.getSuid());
                logList.add(operateLog);
            });
            // All entries go in one batch, and with rollbackFor set to Exception any failure rolls
            // the whole import back.
            this.saveBatch(logList);
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure, including the BaseExceptions raised above, is rethrown as a new
            // BaseException with the original message, so callers see one exception type.
            throw new BaseException(e.getMessage(), e);
        } finally {
            // The folder of this import, with all it extracted, is removed on success and failure
            // alike.
            if (StringUtil.isNotEmpty(rootRealPath)) {
                File formDir = new File(rootRealPath);
                if (formDir.exists()) {
                    FileUtil.deleteDir(formDir);
                }
            }
        }
    }
}
