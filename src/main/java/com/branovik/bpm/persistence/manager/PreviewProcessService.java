/*
 * Declares one operation that turns a PreviewProcessVo into a process preview returned as a keyed
 * map.
 */
package com.branovik.bpm.persistence.manager;

import com.branovik.bpm.params.PreviewProcessVo;

import java.util.Map;

public interface PreviewProcessService {

    /**
     * 预览流程
     *
     * @param previewVo
     * @return
     */
    Map<String, Object> previewProcess(PreviewProcessVo previewVo) throws Exception;
}
