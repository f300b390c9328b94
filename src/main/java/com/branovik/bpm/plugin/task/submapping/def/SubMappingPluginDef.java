/*
 * Defines a task plugin that holds a single SubMappingPluginEntity, the configuration the
 * sub-mapping context marshals and parses.
 */
package com.branovik.bpm.plugin.task.submapping.def;

import com.branovik.bpm.plugin.core.plugindef.AbstractBpmTaskPluginDef;
import com.branovik.bpm.plugin.task.submapping.entity.SubMappingPluginEntity;

/**
 * 子流程映射参数插件定义实现类
 *
 */
public class SubMappingPluginDef extends AbstractBpmTaskPluginDef {
	private static final long serialVersionUID = 5831280615808165112L;
	private SubMappingPluginEntity subMappingPluginEntity;
	public SubMappingPluginDef() {
		super();
	}

	/**
	 * Returns null until setSubProcessPluginEntity is called. In that case getPluginXml yields an
	 * empty string, provided BeanUtils.isEmpty treats null as empty.
	 */
	public SubMappingPluginEntity getSubProcessPluginEntity(){
		return subMappingPluginEntity;
	}
	
	public void setSubProcessPluginEntity(SubMappingPluginEntity subMappingPluginEntity){
		this.subMappingPluginEntity = subMappingPluginEntity;
	}
	
	
}
