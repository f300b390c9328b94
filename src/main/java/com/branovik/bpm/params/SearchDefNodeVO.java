/*
 * Carries search input as mutable bean properties: tableData, type and val are public fields
 * described for Swagger, while titlePre and ids are private and reached only through accessors.
 */
package com.branovik.bpm.params;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 流程任务权限调整（任务移交）下面，流程配置信息搜索时候包装的对象
 */
@ApiModel(description ="流程任务权限调整（任务移交）下面，流程配置信息搜索时候包装的对象")
public class SearchDefNodeVO {

	@ApiModelProperty(name = "tableData", notes = "搜索框的值")
	public String tableData;

	@ApiModelProperty(name = "type", notes = "选择的类型", required = true)
	public String type;

	@ApiModelProperty(name = "val", notes = "选择的值（用户账号，组织、岗位、角色编码）", required = true)
	public String val;
	
	/**
	 * Starts as an empty string, not null, so it can be prepended without a null check unless a
	 * caller sets null.
	 */
	private String titlePre = "";
	
	/**
	 * Null until set; the list is stored and returned by reference.
	 */
	private List<String> ids;

	public String getTableData() {
		return tableData;
	}

	public void setTableData(String tableData) {
		this.tableData = tableData;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getVal() {
		return val;
	}

	public void setVal(String val) {
		this.val = val;
	}

	public List<String> getIds() {
		return ids;
	}

	public void setIds(List<String> ids) {
		this.ids = ids;
	}

	public String getTitlePre() {
		return titlePre;
	}

	public void setTitlePre(String titlePre) {
		this.titlePre = titlePre;
	}

	
	
}
