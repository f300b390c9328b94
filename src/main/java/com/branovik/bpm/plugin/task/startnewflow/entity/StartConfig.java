/*
 * Describes one configured launch of another process as plain string settings. Each field is bound
 * by JAXB to an XML attribute of the same name on a startconfig element. The class carries no
 * logic beyond getters and setters. It is Serializable with a fixed version id.
 */
package com.branovik.bpm.plugin.task.startnewflow.entity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 
 * <pre> 
 * 描述：发起流程配置实体对象
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name="startconfig")
public class StartConfig implements Serializable{
	
	/**
	 * This id must stay fixed, so that serialized instances from earlier runs still deserialize
	 * while the fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * DIRECT_TRIGGER and TRIGGER_BY_RULE are string codes. No setter in this class checks
	 * triggerType or any other field against them, so any string is accepted.
	 */
	public static  String DIRECT_TRIGGER="1";
	
	public static  String TRIGGER_BY_RULE="2";
	
	/**
	 * JAXB needs this no-argument constructor to instantiate the class before filling fields from
	 * attributes.
	 */
	public StartConfig() {

	}

	
	/**
	 * Each field is read from the attribute named in its annotation. An attribute absent from the
	 * XML leaves its field null, and a null field is left out when marshalling.
	 */
	@XmlAttribute(name="name")
	protected String name;
	
	@XmlAttribute(name="triggerAction")
	protected String triggerAction;
	
	@XmlAttribute(name="userRule")
	protected String userRule;
	
	@XmlAttribute(name="defName")
	protected String defName;
	
	@XmlAttribute(name="defKey")
	protected String defKey;
	
	@XmlAttribute(name="formVarConf")
	protected String formVarConf;
	
	@XmlAttribute(name="triggerType")
	protected String triggerType;
	
	@XmlAttribute(name="startName")
	protected String startName;
	
	@XmlAttribute(name="startAccount")
	protected String startAccount;
	
	@XmlAttribute(name="triggerEntity")
	protected String triggerEntity;
	
	@XmlAttribute(name="condition")
	protected String condition;
	
	@XmlAttribute(name="triggerTiming")
	protected String triggerTiming;
	
	/**
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the triggerAction
	 */
	public String getTriggerAction() {
		return triggerAction;
	}
	
	/**
	 * @param triggerAction
	 */
	public void setTriggerAction(String triggerAction) {
		this.triggerAction = triggerAction;
	}

	/**
	 * @return userRule
	 */
	public String getUserRule() {
		return userRule;
	}

	/**
	 * @param userRule
	 */
	public void setUserRule(String userRule) {
		this.userRule = userRule;
	}

	/**
	 * @return defName
	 */
	public String getDefName() {
		return defName;
	}

	/**
	 * @param defName
	 */
	public void setDefName(String defName) {
		this.defName = defName;
	}

	/**
	 * @return defKey
	 */
	public String getDefKey() {
		return defKey;
	}
	/**
	 * @param defKey
	 */
	public void setDefKey(String defKey) {
		this.defKey = defKey;
	}

	/**
	 * @return formVarConf
	 */
	public String getFormVarConf() {
		return formVarConf;
	}

	/**
	 * @param formVarConf
	 */
	public void setFormVarConf(String formVarConf) {
		this.formVarConf = formVarConf;
	}


	/**
	 * @return triggerType
	 */
	public String getTriggerType() {
		return triggerType;
	}


	/**
	 * @param triggerType
	 */
	public void setTriggerType(String triggerType) {
		this.triggerType = triggerType;
	}


	/**
	 * @return startName
	 */
	public String getStartName() {
		return startName;
	}


	/**
	 * @param startName
	 */
	public void setStartName(String startName) {
		this.startName = startName;
	}


	/**
	 * @return startAccount
	 */
	public String getStartAccount() {
		return startAccount;
	}


	/**
	 * @param startAccount
	 */
	public void setStartAccount(String startAccount) {
		this.startAccount = startAccount;
	}


	/**
	 * Like the other accessors, this returns the raw attribute string with no parsing or
	 * defaulting.
	 */
	public String getTriggerEntity() {
		return triggerEntity;
	}


	public void setTriggerEntity(String triggerEntity) {
		this.triggerEntity = triggerEntity;
	}


	public String getCondition() {
		return condition;
	}


	public void setCondition(String condition) {
		this.condition = condition;
	}


	/**
	 * Returns null when the triggerTiming attribute was absent or never set.
	 */
	public String getTriggerTiming() {
		return triggerTiming;
	}


	public void setTriggerTiming(String triggerTiming) {
		this.triggerTiming = triggerTiming;
	}

	
	
	
}
