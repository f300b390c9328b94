/*
 * Holds the process-wide extension settings of a process definition and maps them to XML through
 * JAXB field access. The fields named in propOrder are written as child elements in that order,
 * and the fields marked XmlAttribute are written on the element itself. The attribute getters turn
 * an unset (null) value into a fixed default, while most element getters return the field as it
 * is. The extProperty list is created on first use and changed through its getter.
 */
package com.branovik.bpm.defxml.entity.ext;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * 流程扩展属性，非JPDL标准
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extProperties", propOrder = { "subjectRule", "description", "startNotifyType", "archiveNotifyType",
		"notifyType", "skipFirstNode", "firstNodeUserAssign", "skipSameUser", "allowCopyTo", "allowTransTo",
		"useMainForm", "allowReference", "allowRefCounts", "allowSignet", "extProperty", "doneDataVersion", "checkLimit",
		"startLimit", "copySetting" ,"msgConfig","endRevoke","autoRunConfig"})
public class ExtProperties {

	@XmlElement(required = true)
	protected String subjectRule;

	@XmlElement(required = true)
	protected String description;

	// startNotifyType and archiveNotifyType have no null check in their getters, so an instance
	// that was built in code and never filled from XML returns null rather than mail.
	@XmlElement(required = true, defaultValue = "mail")
	protected String startNotifyType;

	@XmlElement(required = true, defaultValue = "mail")
	protected String archiveNotifyType;
	
	@XmlElement(defaultValue = "")
	protected String notifyType;
	
	// The constructor assigns nothing, so a newly built instance holds false here even though the
	// annotation declares true. The same gap between the Java default and the declared default
	// applies to skipSameUser, and to allowRefCounts, which starts at 0 rather than 5.
	@XmlElement(defaultValue = "true")
	protected boolean skipFirstNode;
	
	@XmlElement(defaultValue = "false")
	protected boolean firstNodeUserAssign;
	
	@XmlElement(defaultValue = "true")
	protected boolean skipSameUser;
	
	@XmlElement(defaultValue = "false")
	protected boolean allowCopyTo;
	
	@XmlElement(defaultValue = "false")
	protected boolean allowTransTo;
	
	@XmlElement(required = true, defaultValue = "")
	protected String useMainForm;
	
	@XmlElement(defaultValue = "false")
	protected boolean allowReference;
	
	@XmlElement(defaultValue = "5")
	protected int allowRefCounts;
	// This is a String, not a boolean. getAllowSignet reports "true" whenever the field is null,
	// so callers see the declared default even when nothing was set.
	@XmlElement(defaultValue = "true")
    protected String allowSignet;
	
	// This list has no setter, so callers add or remove entries on the list that getExtProperty
	// returns, and that list is the object's own storage.
	protected List<ExtProperty> extProperty;

	// The field is a boxed Boolean so that an attribute that is not set stays null.
	// isAllowExecutorEmpty then treats it as true; in the same way skipExecutorEmpty defaults to
	// false and testNotifyType to mail.
	@XmlAttribute
	protected Boolean allowExecutorEmpty;

	@XmlAttribute
	protected Boolean skipExecutorEmpty;

	@XmlAttribute
	protected String testNotifyType;

	@XmlAttribute
	@XmlSchemaType(name = "anySimpleType")
	protected String skipRules;

	@XmlAttribute
	protected String dateType;

	@XmlAttribute
	protected Integer dueTime;

	// 已办数据版本（当前数据，历史数据）
	@XmlElement(required = false,defaultValue="history")
	protected String doneDataVersion;
	
	//流程发起活启动流程权限
	@XmlElement(required = false,defaultValue="all,end")
	protected String checkLimit;
	
	//流程发起限制
	@XmlElement(required = false,defaultValue="all")
	protected String startLimit;
	
	@XmlElement(required = false,defaultValue="[]")
	protected String copySetting;
	
	//子流程消息配置
	@XmlAttribute
	protected String msgConfig;
	
	// 流程结束是否允许 撤回
	@XmlElement(defaultValue = "false")
	protected boolean endRevoke;
	
	//自动执行配置
	@XmlElement
	protected String autoRunConfig;
	
	

	/**
	 * 是否需要进行下一节点执行人为空检查。
	 * 
	 * @return true 允许节点执行人为空，否则不允许节点执行人为空。
	 */
	public boolean isAllowExecutorEmpty() {
		// A null value means the attribute was never set, and the method then allows empty
		// executors; only an explicit false makes it return false.
		if (allowExecutorEmpty == null) {
			return true;
		} else {
			return allowExecutorEmpty;
		}
	}
	public void setAllowExecutorEmpty(Boolean value) {
		this.allowExecutorEmpty = value;
	}

	/**
	 * 在选择下一节点执行人时节点人员为空时是否跳过该节点。 默认为否。
	 * 
	 * @return true 执行人为空跳过、false 执行人为空不跳过。
	 */
	public boolean isSkipExecutorEmpty() {
		if (skipExecutorEmpty == null) {
			return false;
		} else {
			return skipExecutorEmpty;
		}
	}
	public void setSkipExecutorEmpty(Boolean value) {
		this.skipExecutorEmpty = value;
	}

	/**
	 * 测试下一节点时的消息提醒类型。
	 * 
	 * @return 消息提醒类型、默认返回mail。
	 */
	public String getTestNotifyType() {
		if (testNotifyType == null) {
			return "mail";
		} else {
			return testNotifyType;
		}
	}
	public void setTestNotifyType(String value) {
		this.testNotifyType = value;
	}

	/**
	 * 是否提供使用脚本跳过下一步的功能。
	 * 
	 * @return 脚本。
	 */
	public String getSkipRules() {
		return skipRules;
	}
	public void setSkipRules(String value) {
		this.skipRules = value;
	}

	/**
	 * 得到日期的类型。 <br>
	 * <pre>

	 * 日历天：指从小时来看由0-24点为一天。 工作日：指自然日中减去假日后的时间为工作日。
	 * 工作时：指工作时段中的工作时为一个工作时。 无：指不进行时间计算。

	 * </pre>
	 * 
	 * @return 日期的类型，默认返回worktime。
	 */
	public String getDateType() {
		// Only null triggers the default. For example, with no dateType attribute this returns
		// worktime, while dateType set to "" returns the empty string.
		if (dateType == null) {
			return "worktime";
		} else {
			return dateType;
		}
	}
	public void setDateType(String value) {
		this.dateType = value;
	}

	/**
	 * 得到节点耗时。<br>
	 * 单位一般取决于dateType 的值而定。
	 * 
	 * @return 节点耗时。
	 */
	public int getDueTime() {
		// The null check comes before the unboxing, so an unset dueTime yields 0 instead of
		// throwing a NullPointerException.
		if (dueTime == null) {
			return 0;
		} else {
			return dueTime;
		}
	}
	public void setDueTime(Integer value) {
		this.dueTime = value;
	}

	public ExtProperties() {
	}

	public String getSubjectRule() {
		return subjectRule;
	}
	public void setSubjectRule(String value) {
		this.subjectRule = value;
	}

	public String getDescription() {
		return description;
	}
	public void setDescription(String value) {
		this.description = value;
	}

	public String getStartNotifyType() {
		return startNotifyType;
	}
	public void setStartNotifyType(String value) {
		this.startNotifyType = value;
	}

	public String getArchiveNotifyType() {
		return archiveNotifyType;
	}
	public void setArchiveNotifyType(String value) {
		this.archiveNotifyType = value;
	}

	public String getNotifyType() {
		return notifyType;
	}
	public void setNotifyType(String value) {
		this.notifyType = value;
	}

	public boolean isSkipFirstNode() {
		return skipFirstNode;
	}
	public void setSkipFirstNode(boolean value) {
		this.skipFirstNode = value;
	}

	public boolean isFirstNodeUserAssign() {
		return firstNodeUserAssign;
	}
	public void setFirstNodeUserAssign(boolean value) {
		this.firstNodeUserAssign = value;
	}

	public boolean isSkipSameUser() {
		return skipSameUser;
	}
	public void setSkipSameUser(boolean value) {
		this.skipSameUser = value;
	}

	public boolean isAllowCopyTo() {
		return allowCopyTo;
	}
	public void setAllowCopyTo(boolean value) {
		this.allowCopyTo = value;
	}

	public boolean isAllowTransTo() {
		return allowTransTo;
	}
	public void setAllowTransTo(boolean value) {
		this.allowTransTo = value;
	}

	public String getUseMainForm() {
		return useMainForm;
	}
	public void setUseMainForm(String value) {
		this.useMainForm = value;
	}

	public boolean isAllowReference() {
		return allowReference;
	}
	public void setAllowReference(boolean value) {
		this.allowReference = value;
	}
	public int getAllowRefCounts() {
		return allowRefCounts;
	}
	public void setAllowRefCounts(int value) {
		this.allowRefCounts = value;
	}
	public String getAllowSignet() {
        if (this.allowSignet == null) {
            return "true";
        }
        return this.allowSignet;
    }
    public void setAllowSignet(String allowSignet) {
        this.allowSignet = allowSignet;
    }

	public List<ExtProperty> getExtProperty() {
		// Creating the list here means a missing element never reaches callers as null, and every
		// later call returns the same list instance.
		if (extProperty == null) {
			extProperty = new ArrayList<ExtProperty>();
		}
		return this.extProperty;
	}

	public String getDoneDataVersion() {
		// A null field yields the empty string, not the annotation's history default; for example,
		// an instance built with the constructor and never set gives "".
		if (doneDataVersion == null) {
			return "";
		} else {
			return doneDataVersion;
		}
	}
	public void setDoneDataVersion(String doneDataVersion) {
		this.doneDataVersion = doneDataVersion;
	}
	
	public String getCheckLimit() {
		return checkLimit;
	}
	
	public void setCheckLimit(String checkLimit) {
		this.checkLimit = checkLimit;
	}
	public String getStartLimit() {
		return startLimit;
	}
	public void setStartLimit(String startLimit) {
		this.startLimit = startLimit;
	}
	public String getCopySetting() {
		return copySetting;
	}
	public void setCopySetting(String copySetting) {
		this.copySetting = copySetting;
	}
	public String getMsgConfig() {
		return msgConfig;
	}
	public void setMsgConfig(String msgConfig) {
		this.msgConfig = msgConfig;
	}
	public boolean isEndRevoke() {
		return endRevoke;
	}
	public void setEndRevoke(boolean endRevoke) {
		this.endRevoke = endRevoke;
	}
	
	public String getAutoRunConfig() {
		return autoRunConfig;
	}
	public void setAutoRunConfig(String autoRunConfig) {
		this.autoRunConfig = autoRunConfig;
	}
}
