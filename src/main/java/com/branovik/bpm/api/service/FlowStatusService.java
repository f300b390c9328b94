package com.branovik.bpm.api.service;

import java.util.Map;

/**
 * 流程状态查询
 *
 */
public interface FlowStatusService {

    /**
     * 获取流程实例的状态。
     *
     * @param processInstanceId 流程实例ID
     * @return 流程状态
     */
    Map<String, String> getProcessInstanceStatus(String processInstanceId);
}
