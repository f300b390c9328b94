/*
 * Serializable carrier for a news or announcement entry. It holds the subject, label and event
 * type, the publishing employee and department codes, one attachment's name and URL, an image URL,
 * and JSON lists of permissions and files. Each accessor reads or writes one field with no checks
 * or copying.
 */
package com.branovik.bpm.model.oa;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.Serializable;
import java.util.List;

/*
 * 新闻公告信息传输实体
 */
public class NewsInsertVo implements Serializable{

	private static final long serialVersionUID = 2196432461921825855L;
	
	private String eventType;
	private String labelCode;
	private String subject;
	/**
	 * Starts as "OA" for every instance, including those built by either constructor; only
	 * setSourceSystem changes it.
	 */
	private String sourceSystem ="OA";
	private String publishEmpCode;
	private String publishDeptCode;
	private String fileName;
	private String downloadUrl;
	private String imageUrl;
	/**
	 * Permission and file entries are kept as raw Jackson ObjectNode values, so their keys follow
	 * no fixed type here.
	 */
	private List<ObjectNode> permissionList;
	private List<ObjectNode> newsFilesList;
	
	public NewsInsertVo(){
		
	}
	
	/**
	 * Sets seven of the fields; imageUrl, permissionList and newsFilesList stay null until their
	 * setters are called.
	 */
	public NewsInsertVo(String eventType, String labelCode, String subject,
			String publishEmpCode, String publishDeptCode, String fileName, String downloadUrl) {
		super();
		this.eventType = eventType;
		this.labelCode = labelCode;
		this.subject = subject;
		this.publishEmpCode = publishEmpCode;
		this.publishDeptCode = publishDeptCode;
		this.fileName = fileName;
		this.downloadUrl = downloadUrl;
	}
	
	public String getEventType() {
		return eventType;
	}
	public void setEventType(String eventType) {
		this.eventType = eventType;
	}
	public String getLabelCode() {
		return labelCode;
	}
	public void setLabelCode(String labelCode) {
		this.labelCode = labelCode;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public String getSourceSystem() {
		return sourceSystem;
	}
	public void setSourceSystem(String sourceSystem) {
		this.sourceSystem = sourceSystem;
	}
	public String getPublishEmpCode() {
		return publishEmpCode;
	}
	public void setPublishEmpCode(String publishEmpCode) {
		this.publishEmpCode = publishEmpCode;
	}
	public String getPublishDeptCode() {
		return publishDeptCode;
	}
	public void setPublishDeptCode(String publishDeptCode) {
		this.publishDeptCode = publishDeptCode;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public String getDownloadUrl() {
		return downloadUrl;
	}
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	/**
	 * Returns the stored list itself, so changes the caller makes to it show up in this object.
	 */
	public List<ObjectNode> getPermissionList() {
		return permissionList;
	}
	public void setPermissionList(List<ObjectNode> permissionList) {
		this.permissionList = permissionList;
	}

	public List<ObjectNode> getNewsFilesList() {
		return newsFilesList;
	}

	public void setNewsFilesList(List<ObjectNode> newsFilesList) {
		this.newsFilesList = newsFilesList;
	}

}
