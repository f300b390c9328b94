package com.branovik.bpm.engine.def;

import com.branovik.bpm.persistence.manager.BpmDefinitionManager;
import com.branovik.bpm.persistence.model.DefaultBpmDefinition;

import javax.annotation.Resource;

/**
 * 描述：流程定义xml处理基类，子类生成新的定义xml，由基类写回流程定义。
 * @param <T> 要写入xml的对象
 */
public abstract class AbstractBpmDefXmlHandler<T> {
	@Resource
	protected BpmDefinitionManager bpmDefinitionManager;

	/**
	 * 保存节点（或流程）的xml
	 * @param defId BPMN定义ID
	 * @param nodeId 节点定义Key
	 * @param object 要写入的对象
	 * @throws Exception
	 */
	public void saveNodeXml(String defId, String nodeId, T object) throws Exception {
		// The whole new definition xml is built first, so nothing is stored if getXml throws.
		String defXml = getXml(defId, nodeId, object);
		updateXml(defId, defXml);
	}

	/**
	 * 将新的BPMN XML写回流程定义
	 * @param defId BPMN定义ID
	 * @param defXml BPMN XML
	 */
	protected void updateXml(String defId, String defXml) {
		// defId must name an existing definition, because the result is used without a null check.
		DefaultBpmDefinition def = bpmDefinitionManager.getById(defId);
		def.setBpmnXml(defXml);
		bpmDefinitionManager.update(def);
	}

	/**
	 * 返回写入对象后的整个BPMN XML
	 */
	protected abstract String getXml(String defId, String nodeId, T object) throws Exception;
}
