/*
 * Holds the Word print settings of one node, all as plain strings. Alias and name identify the
 * node, preview and download are the switches, and watermark, range and desc are free values. No
 * field is checked or defaulted, so any of them may be null. Fields are protected, so subclasses
 * may read them directly.
 */
package com.branovik.bpm.model.def;

import com.branovik.bpm.api.model.process.def.BpmWordPrintDef;

/**
 * word打印定义
 */
public class DefaultBpmWordPrintDef implements BpmWordPrintDef {
	/**
	 * Keeps the serialized form stable when this class is rebuilt.
	 */
	private static final long serialVersionUID = 1L;

	/** 节点别名 */
	protected String alias;
	/** 节点名称 */
	protected String name;
	/** 是否启用预览 */
	protected String preview;
	/** 是否启动下载 */
	protected String download;
	/** 标题水印 */
	protected String watermark;
	/** 范围 */
	protected String range;
	/** 描述 */
	protected String desc;

	@Override
	public String getAlias() {
		return alias;
	}

	@Override
	public void setAlias(String alias) {
		this.alias = alias;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getPreview() {
		return preview;
	}

	@Override
	public void setPreview(String preview) {
		this.preview = preview;
	}

	@Override
	public String getDownload() {
		return download;
	}

	@Override
	public void setDownload(String download) {
		this.download = download;
	}

	@Override
	public String getWatermark() {
		return watermark;
	}

	@Override
	public void setWatermark(String watermark) {
		this.watermark = watermark;
	}

	@Override
	public String getRange() {
		return range;
	}

	@Override
	public void setRange(String range) {
		this.range = range;
	}

	@Override
	public String getDesc() {
		return desc;
	}

	@Override
	public void setDesc(String desc) {
		this.desc = desc;
	}
}
