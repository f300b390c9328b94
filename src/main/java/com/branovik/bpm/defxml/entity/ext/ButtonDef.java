package com.branovik.bpm.defxml.entity.ext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for buttonDef complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="buttonDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="beforeScript" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="afterScript" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="groovyScript" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="completeEventGroovyScript" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rejectMode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rejectRecallMode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="defaultRejectMode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="defaultRejectRecallMode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="jsScript" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="icon" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="labelColor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="textColor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="order" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="fixed" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="style" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="disabled" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="alias" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="isLock" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="rejectNode" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="msgConfig" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="defaultOpinion" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buttonDef", propOrder = {"beforeScript", "afterScript", "groovyScript",
		"completeEventGroovyScript", "rejectMode", "isLock", "rejectNode", "msgConfig",
		"rejectRecallMode", "defaultRejectMode", "defaultRejectRecallMode", "defaultOpinion",
		"jsScript", "icon", "labelColor", "textColor", "order", "fixed", "style", "disabled" })
public class ButtonDef {

	// Script and mode fields are plain child elements; only the fields marked with XmlAttribute
	// below are written as attributes.
	protected String beforeScript;
	protected String afterScript;
	protected String groovyScript;
	protected String completeEventGroovyScript;
	protected String rejectMode;
	protected String rejectRecallMode;
	protected String defaultRejectMode;
	protected String defaultRejectRecallMode;
	protected String jsScript;          //js脚本
	// The private fields are still bound under field access, so they are read and written as
	// elements despite their visibility.
	private String icon;          //图标
	private String labelColor;          //背景色
	private String textColor;          //字体颜色
	private Integer order;          //排序
	private Integer fixed;          //是否固定在按钮组外
	private String style;          //按钮样式
	// Kept as an Integer so an absent element stays null, separate from 0 (enabled) and 1
	// (disabled).
	protected Integer disabled;          //按钮是否禁用,1：按钮禁用 0：按钮启用
	// isLock and rejectNode are listed in propOrder although they are attributes; the element
	// order is taken only from the element fields.
	@XmlAttribute(required = true)
	protected String rejectNode;
	@XmlAttribute(required = true)
	protected Boolean isLock;
	@XmlAttribute(required = true)
	protected String name;
	@XmlAttribute(required = true)
	protected String alias;
	@XmlAttribute
	protected String msgConfig;

	@XmlAttribute
	protected String defaultOpinion;

	/**
	 * Gets the value of the beforeScript property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBeforeScript() {
		return beforeScript;
	}

	/**
	 * Sets the value of the beforeScript property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBeforeScript(String value) {
		this.beforeScript = value;
	}

	/**
	 * Gets the value of the afterScript property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAfterScript() {
		return afterScript;
	}

	/**
	 * Sets the value of the afterScript property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAfterScript(String value) {
		this.afterScript = value;
	}

	/**
	 * Gets the value of the groovyScript property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGroovyScript() {
		return groovyScript;
	}

	/**
	 * Sets the value of the groovyScript property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGroovyScript(String value) {
		this.groovyScript = value;
	}

	public String getCompleteEventGroovyScript() {
		return completeEventGroovyScript;
	}

	public void setCompleteEventGroovyScript(String completeEventGroovyScript) {
		this.completeEventGroovyScript = completeEventGroovyScript;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the alias property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * Sets the value of the alias property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAlias(String value) {
		this.alias = value;
	}

	/**
	 * Gets the value of the isLock property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getLock() {
		// Returns the raw Boolean and may be null when the attribute is missing, unlike the
		// defaulting getter in BoDef.
		return isLock;
	}

	/**
	 * Sets the value of the isLock property.
	 * 
	 * @param lock
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setLock(Boolean lock) {
		isLock = lock;
	}

	public String getRejectMode() {
		return rejectMode;
	}

	public void setRejectMode(String rejectMode) {
		this.rejectMode = rejectMode;
	}

	public String getRejectNode() {
		return rejectNode;
	}

	public void setRejectNode(String rejectNode) {
		this.rejectNode = rejectNode;
	}

	public String getMsgConfig() {
		return msgConfig;
	}

	public void setMsgConfig(String msgConfig) {
		this.msgConfig = msgConfig;
	}

	public String getRejectRecallMode() {
		return rejectRecallMode;
	}

	public void setRejectRecallMode(String rejectRecallMode) {
		this.rejectRecallMode = rejectRecallMode;
	}

	public String getDefaultRejectMode() {
		return defaultRejectMode;
	}

	public void setDefaultRejectMode(String defaultRejectMode) {
		this.defaultRejectMode = defaultRejectMode;
	}

	public String getDefaultRejectRecallMode() {
		return defaultRejectRecallMode;
	}

	public void setDefaultRejectRecallMode(String defaultRejectRecallMode) {
		this.defaultRejectRecallMode = defaultRejectRecallMode;
	}

	public String getDefaultOpinion() {
		return defaultOpinion;
	}

	public void setDefaultOpinion(String defaultOpinion) {
		this.defaultOpinion = defaultOpinion;
	}

	public String getJsScript() {
		return jsScript;
	}

	public void setJsScript(String jsScript) {
		this.jsScript = jsScript;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getLabelColor() {
		return labelColor;
	}

	public void setLabelColor(String labelColor) {
		this.labelColor = labelColor;
	}

	public String getTextColor() {
		return textColor;
	}

	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}

	public Integer getOrder() {
		return order;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	public Integer getFixed() {
		return fixed;
	}

	public void setFixed(Integer fixed) {
		this.fixed = fixed;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public Integer getDisabled() {
		return disabled;
	}

	public void setDisabled(Integer disabled) {
		this.disabled = disabled;
	}
}
