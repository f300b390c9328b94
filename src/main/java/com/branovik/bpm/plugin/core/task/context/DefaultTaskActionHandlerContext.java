/*
 * Keeps two registries keyed by handler name: one maps each name to a handler class name, the
 * other to a full handler definition. The getters hand out the live HashMaps rather than copies,
 * so callers fill and read them directly, and this class does not keep the two maps in step.
 */
package com.branovik.bpm.plugin.core.task.context;

import com.branovik.bpm.api.plugin.core.context.TaskActionHandlerContext;
import com.branovik.bpm.api.plugin.core.def.TaskActionHandlerDef;

import java.util.HashMap;
import java.util.Map;

public class DefaultTaskActionHandlerContext implements TaskActionHandlerContext {
	// 任务处理器 key - name  value - 处理器类
	private Map<String,String> taskActionHandlers = new HashMap<String,String>();
	// 任务处理器 key - name  value - TaskActionHandlerDef
	private Map<String,TaskActionHandlerDef> taskActionHandlerDefs = new HashMap<String,TaskActionHandlerDef>();
	
	/**
	 * Callers register handlers by putting into this returned map; a second put under the same
	 * name replaces the earlier class name.
	 */
	@Override
	public Map<String, String> getTaskActionHandlers() {
		return this.taskActionHandlers;
	}
	
	@Override
	public Map<String, TaskActionHandlerDef> getTaskActionHandlerDefs() {
		return taskActionHandlerDefs;
	}
}
