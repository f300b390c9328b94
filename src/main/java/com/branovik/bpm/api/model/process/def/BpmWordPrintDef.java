/*
 * Defines a serializable contract of paired getters and setters for a print definition. Preview
 * and download are modelled as Strings rather than booleans, so the accepted values depend on the
 * implementation.
 */
package com.branovik.bpm.api.model.process.def;

import java.io.Serializable;

public interface BpmWordPrintDef extends Serializable{
	/**
	 * 节点别名
	 * @return
	 */
	public String getAlias();

	public void setAlias(String alias);

	/**
	 * 节点名称
	 * @return
	 */
	public String getName();

	public void setName(String name);

	/**
	 * 是否启用预览
	 * @return
	 */
	public String getPreview();

	public void setPreview(String preview);

	/**
	 * 是否启动下载
	 * @return
	 */
	public String getDownload();

	public void setDownload(String download);

	/**
	 * 标题水印
	 * @return
	 */
	public String getWatermark();

	public void setWatermark(String watermark);

	/**
	 * 描述
	 * @return
	 */
	public String getDesc();

	public void setDesc(String desc);

	/**
	 * Range is a plain String property with no documented format.
	 */
	public String getRange();

	public void setRange(String range);
}
