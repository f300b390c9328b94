/*
 * Holds data for a Swagger-documented response: a process definition id, its name, and a flat list
 * of node layouts. Each node refers to its neighbours by id rather than by object reference.
 */
package com.branovik.bpm.api.model.process.def;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：流程图移动端数据类型
 *
 */
@ApiModel(description = "流程节点信息")
public class BpmDefLayoutMobile {
	
	/** 流程定义id **/
	@ApiModelProperty(name = "defId", notes = "流程定义id")
	private String defId = "";
	
	/** 流程名称 **/
	@ApiModelProperty(name = "name", notes = "流程名称")
	private String name = "";
	
	/** 节点信息列表 **/
	@ApiModelProperty(name = "listLayout", notes = "节点信息明细")
	private List<BpmNodeLayoutMobile> listLayout = new ArrayList<BpmNodeLayoutMobile>();
	
	public String getDefId() {
		return defId;
	}
	public void setDefId(String defId) {
		this.defId = defId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * Returns the list object the class holds, so callers can add nodes to it directly. It
	 * defaults to an empty list, which makes appending safe without a setter call.
	 */
	public List<BpmNodeLayoutMobile> getListLayout() {
		return listLayout;
	}
	/**
	 * Replaces the list reference outright. Passing null makes getListLayout return null.
	 */
	public void setListLayout(List<BpmNodeLayoutMobile> listLayout) {
		this.listLayout = listLayout;
	}
	
}
