package com.branovik.bpm.api.model.process.def;

import java.util.List;

public interface IGlobalRestfulPluginDef {
	
	public List<Restful> getRestfulList();

	/**
	 * The list replaces the whole restful list.
	 */
	public void setRestfulList(List<Restful> restfulList);
}
