package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.DefaultBpmProcessInstance;

/**
 * 流程实例 服务类
 */
public interface BpmProcessInstanceManager extends BaseManager<DefaultBpmProcessInstance> {

}
