/*
 * Serializable carrier for a document subject, its owner, a list of PortalFile attachments and a
 * list of receivers kept as raw Jackson ObjectNode values.
 */
package com.branovik.bpm.model.oa;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.Serializable;
import java.util.List;

/*
 * 绝密文传输信息传输实体
 */
public class PortalSecretdoc implements Serializable{

	private static final long serialVersionUID = 2196432461921825855L;
	
	private String docSubject;
	private String owner;
	private List<PortalFile> secretDocFileList;
	/**
	 * Receivers stay untyped JSON, while the attached files use the PortalFile type.
	 */
	private List<ObjectNode> secretDocReceiverList;
	
	/**
	 * Leaves all four fields null.
	 */
	public PortalSecretdoc(){}
	/**
	 * Stores both lists as given, by reference; passing null makes the matching getter return
	 * null.
	 */
	public PortalSecretdoc(String docSubject, String owner,
			List<PortalFile> secretDocFileList,List<ObjectNode> secretDocReceiverList) {
		super();
		this.docSubject = docSubject;
		this.owner = owner;
		this.secretDocFileList = secretDocFileList;
		this.secretDocReceiverList = secretDocReceiverList;
	}
	public String getDocSubject() {
		return docSubject;
	}
	public void setDocSubject(String docSubject) {
		this.docSubject = docSubject;
	}
	public String getOwner() {
		return owner;
	}
	public void setOwner(String owner) {
		this.owner = owner;
	}
	public List<PortalFile> getSecretDocFileList() {
		return secretDocFileList;
	}
	public void setSecretDocFileList(List<PortalFile> secretDocFileList) {
		this.secretDocFileList = secretDocFileList;
	}
	public List<ObjectNode> getSecretDocReceiverList() {
		return secretDocReceiverList;
	}
	public void setSecretDocReceiverList(List<ObjectNode> secretDocReceiverList) {
		this.secretDocReceiverList = secretDocReceiverList;
	}
}
