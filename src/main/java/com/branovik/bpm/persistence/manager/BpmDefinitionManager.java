package com.branovik.bpm.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.bpm.persistence.model.DefaultBpmDefinition;

/**
 * 流程定义 处理接口
 */
public interface BpmDefinitionManager extends BaseManager<DefaultBpmDefinition> {
	/**
	 * 按流程key取主版本的流程定义
	 * @param defKey
	 * @return
	 */
	DefaultBpmDefinition getMainByDefKey(String defKey);
}
