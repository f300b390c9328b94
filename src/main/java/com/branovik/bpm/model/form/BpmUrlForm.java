/*
 * Describes a form reached by URL, holding its key, name, type, owning system, version and several
 * URLs (form, start, task, instance and base). JAXB writes most fields as XML attributes, and
 * formDesc as a child element. A new object starts with status draft, isMain 'Y', version 1 and
 * versionCount 0.
 */
package com.branovik.bpm.model.form;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

public class BpmUrlForm  implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The two values that status takes, as its own note lists them; a new object starts with
	 * STATUS_DRAFT.
	 */
	public static final String STATUS_DRAFT="draft";
	public static final String STATUS_DEPLOY="deploy";
	
	/**
	 * Short flag values 1 and 0, the same type as tokenAuth and isEmbed; isMain is a char flag
	 * instead.
	 */
	public static final Short YES=1;
	public static final Short NO=0;
	
	@XmlAttribute(name="id")
	protected String id;
	@XmlAttribute(name="formKey")
	protected String formKey;
	@XmlAttribute(name="formName")
	protected String formName;
	/**
	 * Unlike the attribute fields around it, formDesc is written as a nested element, so its text
	 * sits between tags and not inside the parent element's start tag.
	 */
	@XmlElement(name="formDesc")
	protected String formDesc;
	/**
	 * 发布
	 * 草稿
	 */
	@XmlAttribute(name="status")
	protected String status=STATUS_DRAFT;
	/**
	 * Because this is a primitive char, it can never be null, unlike the Short and Integer fields;
	 * it starts as 'Y'.
	 */
	@XmlAttribute(name="isMain")
	protected char isMain='Y';
	@XmlAttribute(name="version")
	protected Integer version= 1;
	@XmlAttribute(name="typeId")
	protected String typeId;
	@XmlAttribute(name="typeName")
	protected String typeName;
	@XmlAttribute(name="sysId")
	protected String sysId;
	@XmlAttribute(name="sysCode")
	protected String sysCode;//添加系统编号
	
	@XmlAttribute(name="sysName")
	protected String sysName;
	@XmlAttribute(name="formUrl")
	protected String formUrl;
	@XmlAttribute(name="startUrl")
	protected String startUrl;
	@XmlAttribute(name="taskUrl")
	protected String taskUrl;
	@XmlAttribute(name="instUrl")
	protected String instUrl;
	/**
	 * tokenAuth and isEmbed have no initial value, so their getters return null until a value is
	 * set or read from XML.
	 */
	@XmlAttribute(name="tokenAuth")
	protected Short tokenAuth;
	
	/**
	 * 是否内嵌表单。
	 */
	@XmlAttribute(name="isEmbed")
	protected Short isEmbed;
	/**
	 * versionCount carries no XML annotation, so any XML mapping for it comes from JAXB defaults
	 * rather than an explicit name. It starts at 0 while version starts at 1.
	 */
	protected Integer versionCount=0;
	
	@XmlAttribute(name="baseUrl")
	protected String baseUrl;

	public String getSysCode() {
		return sysCode;
	}

	public void setSysCode(String sysCode) {
		this.sysCode = sysCode;
	}

	public String getId() {
		return id;
	}


	public void setId(String id) {
		this.id = id;
	}


	public String getFormKey() {
		return formKey;
	}


	public void setFormKey(String formKey) {
		this.formKey = formKey;
	}


	public String getFormName() {
		return formName;
	}


	public void setFormName(String formName) {
		this.formName = formName;
	}


	public String getFormDesc() {
		return formDesc;
	}


	public void setFormDesc(String formDesc) {
		this.formDesc = formDesc;
	}


	public String getStatus() {
		return status;
	}


	public void setStatus(String status) {
		this.status = status;
	}


	/**
	 * Returns a char compared by value, 'Y' on a new object, not a String.
	 */
	public char getIsMain() {
		return isMain;
	}


	public void setIsMain(char isMain) {
		this.isMain = isMain;
	}


	public Integer getVersion() {
		return version;
	}


	public void setVersion(Integer version) {
		this.version = version;
	}


	public String getTypeId() {
		return typeId;
	}


	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}


	public String getTypeName() {
		return typeName;
	}


	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}


	public String getSysId() {
		return sysId;
	}


	public void setSysId(String sysId) {
		this.sysId = sysId;
	}


	public String getSysName() {
		return sysName;
	}


	public void setSysName(String sysName) {
		this.sysName = sysName;
	}


	public String getFormUrl() {
		return formUrl;
	}


	public void setFormUrl(String formUrl) {
		this.formUrl = formUrl;
	}


	public String getStartUrl() {
		return startUrl;
	}


	public void setStartUrl(String startUrl) {
		this.startUrl = startUrl;
	}


	public String getTaskUrl() {
		return taskUrl;
	}


	public void setTaskUrl(String taskUrl) {
		this.taskUrl = taskUrl;
	}


	public String getInstUrl() {
		return instUrl;
	}


	public void setInstUrl(String instUrl) {
		this.instUrl = instUrl;
	}


	public Short getTokenAuth() {
		return tokenAuth;
	}


	public void setTokenAuth(Short tokenAuth) {
		this.tokenAuth = tokenAuth;
	}


	public Short getIsEmbed() {
		return isEmbed;
	}


	public void setIsEmbed(Short isEmbed) {
		this.isEmbed = isEmbed;
	}


	public Integer getVersionCount() {
		return versionCount;
	}


	public void setVersionCount(Integer versionCount) {
		this.versionCount = versionCount;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

}
