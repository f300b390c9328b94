/*
 * Connects the sub-process mapping plugin to the engine by converting between XML elements, JSON
 * strings and a SubMappingPluginDef that wraps one SubMappingPluginEntity. parseElement and
 * parseJson build a new definition from input. getPluginXml and getJson read the entity back from
 * whatever getBpmPluginDef returns, so that definition must be a SubMappingPluginDef or their
 * casts throw. The plugin registers for task create and task complete events and reports
 * TestPlugin as its runtime class.
 */
package com.branovik.bpm.plugin.task.submapping.context;

import com.branovik.base.exception.BaseException;
import com.branovik.base.util.BeanUtils;
import com.branovik.base.util.JAXBUtil;
import com.branovik.base.util.JsonUtil;
import com.branovik.base.util.XmlUtil;
import com.branovik.bpm.api.constant.EventType;
import com.branovik.bpm.api.plugin.core.context.AbstractBpmTaskPluginContext;
import com.branovik.bpm.api.plugin.core.def.BpmPluginDef;
import com.branovik.bpm.api.plugin.core.runtime.RunTimePlugin;
import com.branovik.bpm.plugin.task.submapping.def.SubMappingPluginDef;
import com.branovik.bpm.plugin.task.submapping.entity.SubMappingPluginEntity;
import com.branovik.bpm.plugin.task.test.plugin.TestPlugin;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;

import org.w3c.dom.Element;

/**
 * 子流程映射插件上下文
 *
 */
public class SubMappingPluginContext extends AbstractBpmTaskPluginContext {
	
	private static final long serialVersionUID = -3561163934214216524L;

	public SubMappingPluginContext() {

	}
	
	@Override
	public List<EventType> getEventTypes() {
		// A new list is built on each call, so a caller that modifies it does not affect later
		// calls.
		List<EventType> list=new ArrayList<EventType>();
		list.add(EventType.TASK_CREATE_EVENT);
		list.add(EventType.TASK_COMPLETE_EVENT);
		return list;
	}
	@Override
	public Class<? extends RunTimePlugin> getPluginClass() {
		return TestPlugin.class;
	}

	@Override
	public String getPluginXml() {
		SubMappingPluginDef pluginDef = (SubMappingPluginDef)this.getBpmPluginDef();
		String xml = "";
		try {
			// When BeanUtils.isEmpty reports the entity empty, the method returns the empty string
			// instead of marshalling.
			if(BeanUtils.isEmpty(pluginDef.getSubProcessPluginEntity())){
				return xml;
			}
			xml = JAXBUtil.marshall(pluginDef.getSubProcessPluginEntity(), SubMappingPluginEntity.class);
			// First normalizes the encoding name to upper case so that the next replace can match
			// the declaration exactly. Then it strips that declaration so the result can be
			// embedded as a fragment. The strip matches only a declaration ending in a newline.
			xml = xml.replace("encoding=\"utf-8\"", "encoding=\"UTF-8\"");
			xml = xml.replace("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n", "");
		} catch (JAXBException e) {
			e.printStackTrace();
		}
		return xml;
	}

	@Override
	public String getJson() throws Exception {
		SubMappingPluginDef pluginDef = (SubMappingPluginDef)this.getBpmPluginDef();
		// Serializes the entity itself rather than the definition wrapper, which is the same shape
		// parseJson reads back.
		return JsonUtil.toJson(pluginDef.getSubProcessPluginEntity());
	}

	@Override
	protected BpmPluginDef parseJson(String pluginJson) throws Exception {
		SubMappingPluginDef def = new SubMappingPluginDef();
		SubMappingPluginEntity entity = JsonUtil.toBean(pluginJson,SubMappingPluginEntity.class);
		def.setSubProcessPluginEntity(entity);
		return def;
	}

	@Override
	protected BpmPluginDef parseElement(Element element) {
		// The DOM element is turned back into text so JAXBUtil can unmarshal it. Any failure is
		// rethrown as a BaseException keeping the original message and cause.
		String xml=XmlUtil.getXML(element);
		SubMappingPluginDef def = new SubMappingPluginDef();
		SubMappingPluginEntity entity;
		try {
			entity = JAXBUtil.unmarshall(xml, SubMappingPluginEntity.class);
			def.setSubProcessPluginEntity(entity);
		} catch (Exception e) {
			throw new BaseException(e.getMessage(), e);
		}
		return def;
	}

	@Override
	public String getTitle() {
		return "发起子流程的插件";
	}




}
