package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.DgLogsTaskExecutor;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartHttpServletRequest;

/**
 * Manager for task executor change logs, adding detail lookup, restore, and XML export and import.
 */
public interface DgLogsTaskExecutorManager extends BaseManager<DgLogsTaskExecutor> {

    /**
     * 通过ID获取数据
     * @param id
     * @return
     */
    DgLogsTaskExecutor getDetail(String id);

    /**
     * 保存/更新
     * @param dgLogsTaskExecutor
     */
    void createOrUpdate(DgLogsTaskExecutor dgLogsTaskExecutor);

    /**
     * 恢复日志记录
     * @param startTime
     * @param endTime
     */
    void restore(LocalDateTime startTime, LocalDateTime endTime);

    /**
     * 导出操作（xml）
     * @param ids
     * @return
     */
    Map<String, String> exportDef(List<String> ids);

    /**
     * 任务执行人变更日志导入
     * @param multipartRequest
     * @param response
     */
    void importXml(MultipartHttpServletRequest multipartRequest, HttpServletResponse response);
}
