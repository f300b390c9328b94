/*
 * Holds sub-process mapping settings bound by JAXB to a subMapping element: five XML attributes
 * and two child elements. Constants list the codes for dataPolicy, triggerType and creatorPolicy.
 * The setters do not check values against these codes.
 */
package com.branovik.bpm.plugin.task.submapping.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must list every bound field by its exact name. Adding a field without listing it makes
 * JAXB reject the class when building its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =  { "dataPolicy","triggerType", "creatorPolicy", "creatorFollowDataKey","allowReject",
		"distributeMapping" ,"recoveryMapping"
		 })
@XmlRootElement(name = "subMapping")
public class SubMappingPluginEntity {
	// Values for dataPolicy. They are compared as exact strings, so case must match.
	public static final String DATA_POLICY_SHARE = "share";
	public static final String DATA_POLICY_MAPPING = "mapping";
	// Values for triggerType, stored as the code itself rather than an enum.
	public static final String TRIGGER_TYPE_MULTI_SAME_DATA = "multiSameData";
	public static final String TRIGGER_TYPE_MULTI_DIFF_DATA = "multiDiffData";
	public static final String TRIGGER_TYPE_SINGLE_DIFF_DATA = "singleDiffData";
	// Values for creatorPolicy. With followData, creatorFollowDataKey is the setting that names
	// the data key.
	public static final String CREATOR_POLICY_APPOINT = "appoint";
	public static final String CREATOR_POLICY_FOLLOW_DATA = "followData";
	/**
	 * 数据策略
	 * share：共享；mapping：映射
	 */
	@XmlAttribute(name = "dataPolicy")
	private String dataPolicy;
	/**
	 * 触发类型
	 * multiSameData：多条相同的数据；multiDiffData：多条不同的数据；singleDiffData:单条不同的数据
	 */
	@XmlAttribute(name = "triggerType")
	private String triggerType;
	/**
	 * 创建者策略
	 * followData：跟随数据创建子流程发起人；appoint：指定人创建子流程发起人
	 */
	@XmlAttribute(name = "creatorPolicy")
	private String creatorPolicy;
	/**
	 * 跟随数据创建者字段
	 */
	@XmlAttribute(name = "creatorFollowDataKey")
	private String creatorFollowDataKey;
	/**
	 * 子流程是否允许驳回到主流程
	 */
	@XmlAttribute(name = "allowReject")
	private Boolean allowReject;
	/**
	 * 分发映射
	 */
	private String distributeMapping;
	/**
	 * 回收映射
	 */
	private String recoveryMapping;
	

	public String getDataPolicy() {
		return dataPolicy;
	}

	public void setDataPolicy(String dataPolicy) {
		this.dataPolicy = dataPolicy;
	}

	public String getTriggerType() {
		return triggerType;
	}

	public void setTriggerType(String triggerType) {
		this.triggerType = triggerType;
	}

	public String getCreatorPolicy() {
		return creatorPolicy;
	}

	public void setCreatorPolicy(String creatorPolicy) {
		this.creatorPolicy = creatorPolicy;
	}

	public String getCreatorFollowDataKey() {
		return creatorFollowDataKey;
	}

	public void setCreatorFollowDataKey(String creatorFollowDataKey) {
		this.creatorFollowDataKey = creatorFollowDataKey;
	}

	// allowReject is a boxed Boolean and is null when the attribute is absent, so callers must
	// check for null before unboxing.
	public Boolean getAllowReject() {
		return allowReject;
	}

	public void setAllowReject(Boolean allowReject) {
		this.allowReject = allowReject;
	}

	// distributeMapping has no attribute annotation, so field access binds it as a child element
	// holding the mapping text.
	public String getDistributeMapping() {
		return distributeMapping;
	}

	public void setDistributeMapping(String distributeMapping) {
		this.distributeMapping = distributeMapping;
	}

	// Like distributeMapping, this is written as a child element, placed last according to
	// propOrder.
	public String getRecoveryMapping() {
		return recoveryMapping;
	}

	public void setRecoveryMapping(String recoveryMapping) {
		this.recoveryMapping = recoveryMapping;
	}

	
	
}
