/*
 * Serializable carrier for a news entry, like NewsInsertVo but with typed PortalPermission and
 * PortalFile lists. It adds a source line id, the submitted form data as a Jackson ObjectNode, a
 * definition key and an int notice flag. Each accessor reads or writes one field with no checks or
 * copying.
 */
package com.branovik.bpm.model.oa;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.Serializable;
import java.util.List;

/*
 * 新闻公告信息传输实体
 */
public class PortalNews implements Serializable{

	private static final long serialVersionUID = 2196432461921825855L;
	
	private String sourceLineId;
	private String eventType;
	private String labelCode;
	private String subject;
	/**
	 * Defaults to "OA" unless setSourceSystem replaces it; neither constructor sets it.
	 */
	private String sourceSystem ="OA";
	private String publishDeptCode;
	private String publishEmpCode;
	private String fileName;
	private String downloadUrl;
	private String imageUrl;
	//表单数据
	private ObjectNode formNode;
	//定义key
	private String defKey;
	//是否发送知会消息
	private int sendNoticeFlag=0;
	
	/**
	 * Unlike NewsInsertVo, permission and file entries here are typed objects rather than raw JSON
	 * nodes.
	 */
	private List<PortalPermission> permissionList;
	
	private List<PortalFile> newsFilesList;
	
	public PortalNews(){
		
	}
	
	/**
	 * Sets nine fields including sendNoticeFlag. imageUrl, formNode, defKey and both lists stay
	 * null until they are set, and the no-argument constructor leaves sendNoticeFlag at 0.
	 */
	public PortalNews(String sourceLineId ,String eventType, String labelCode, String subject,
			String publishEmpCode, String publishDeptCode, String fileName, String downloadUrl,int sendNoticeFlag) {
		super();
		this.sourceLineId = sourceLineId;
		this.eventType = eventType;
		this.labelCode = labelCode;
		this.subject = subject;
		this.publishEmpCode = publishEmpCode;
		this.publishDeptCode = publishDeptCode;
		this.fileName = fileName;
		this.downloadUrl = downloadUrl;
		this.sendNoticeFlag = sendNoticeFlag;
	}
	/**
	 * formNode and defKey are filled only through their setters, never by a constructor.
	 */
	public ObjectNode getFormNode() {
		return formNode;
	}

	public void setFormNode(ObjectNode formNode) {
		this.formNode = formNode;
	}
	
	
	
	public String getDefKey() {
		return defKey;
	}

	public void setDefKey(String defKey) {
		this.defKey = defKey;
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
	public String getPublishDeptCode() {
		return publishDeptCode;
	}
	public void setPublishDeptCode(String publishDeptCode) {
		this.publishDeptCode = publishDeptCode;
	}
	public String getPublishEmpCode() {
		return publishEmpCode;
	}
	public void setPublishEmpCode(String publishEmpCode) {
		this.publishEmpCode = publishEmpCode;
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
	public List<PortalPermission> getPermissionList() {
		return permissionList;
	}
	public void setPermissionList(List<PortalPermission> permissionList) {
		this.permissionList = permissionList;
	}

	/**
	 * Returns the live list held by this object, not a copy.
	 */
	public List<PortalFile> getNewsFilesList() {
		return newsFilesList;
	}

	public void setNewsFilesList(List<PortalFile> newsFilesList) {
		this.newsFilesList = newsFilesList;
	}
	
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}


	public String getSourceLineId() {
		return sourceLineId;
	}

	public void setSourceLineId(String sourceLineId) {
		this.sourceLineId = sourceLineId;
	}

	/**
	 * Plain int with no range check; it is 0 unless a constructor argument or setSendNoticeFlag
	 * gives it another value.
	 */
	public int getSendNoticeFlag() {
		return sendNoticeFlag;
	}

	public void setSendNoticeFlag(int sendNoticeFlag) {
		this.sendNoticeFlag = sendNoticeFlag;
	}



}
