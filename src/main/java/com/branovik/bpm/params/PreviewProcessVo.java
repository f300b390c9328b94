/*
 * Plain request holder with no validation or defaults, so any field may be null. formData is kept
 * as base64 text and is not decoded here.
 */
package com.branovik.bpm.params;

/**
 * 流程预览参数：流程实例id、开始预览的节点id、表单数据（base64）
 */
public class PreviewProcessVo {
	private String instId;
	private String nodeId;
	private String formData;

	public String getInstId() {
		return instId;
	}
	public void setInstId(String instId) {
		this.instId = instId;
	}
	public String getNodeId() {
		return nodeId;
	}
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
	public String getFormData() {
		return formData;
	}
	public void setFormData(String formData) {
		this.formData = formData;
	}
}
