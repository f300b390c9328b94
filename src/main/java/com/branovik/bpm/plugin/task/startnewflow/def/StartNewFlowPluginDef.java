/*
 * Defines a task plugin that holds a list of StartConfig entries and can wrap that list in a
 * StartNewFlowConfig.
 */
package com.branovik.bpm.plugin.task.startnewflow.def;

import com.branovik.bpm.plugin.core.plugindef.AbstractBpmTaskPluginDef;
import com.branovik.bpm.plugin.task.startnewflow.entity.StartConfig;
import com.branovik.bpm.plugin.task.startnewflow.entity.StartNewFlowConfig;

import java.util.List;

public class StartNewFlowPluginDef extends AbstractBpmTaskPluginDef {
	
	private static final long serialVersionUID = -2787890606261585685L;
	
	private List<StartConfig> startConfigList;

	public List<StartConfig> getStartConfigList() {
		return startConfigList;
	}

	public void setStartConfigList(List<StartConfig> startConfigList) {
		this.startConfigList = startConfigList;
	}
	
	/**
	 * Builds a new StartNewFlowConfig on each call and passes it the current startConfigList. The
	 * list is still null if setStartConfigList was never called.
	 */
	public StartNewFlowConfig getStartNewFlowConfig(){
		StartNewFlowConfig startConfigs=new StartNewFlowConfig();
		startConfigs.setStartConfig(startConfigList);
		return startConfigs;
	}
	
	
	
}
