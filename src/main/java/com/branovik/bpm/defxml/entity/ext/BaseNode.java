package com.branovik.bpm.defxml.entity.ext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for baseNode complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="baseNode">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="varDefs" type="varDefs" minOccurs="0"/>
 *         &lt;element name="extPlugins" type="extPlugins" minOccurs="0"/>
 *         &lt;element name="form" type="form" minOccurs="0"/>
 *         &lt;element name="mobileForm" type="mobileForm" minOccurs="0"/>
 *         &lt;element name="scripts" type="scripts" minOccurs="0"/>
 *         &lt;element name="formInitSetting" type="formInitSetting" minOccurs="0"/>
 *         &lt;element name="propers" type="propers" minOccurs="0"/>
 *         &lt;element name="buttons" type="buttons" minOccurs="0"/>
 *         &lt;element name="subProcessForm" type="subProcessForm" minOccurs="0"/>
 *         &lt;element name="topButtons" type="buttons" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="nodeType" use="required" type="nodeType" />
 *       &lt;attribute name="bpmnElement" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="description" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "baseNode", propOrder = {"varDefs", "extPlugins", "form", "mobileForm", "scripts",
		"formInitSetting", "propers", "buttons", "subProcessForm", "topButtons" })
public class BaseNode {

	// Field access mode maps these fields directly; without a name override each element takes the
	// field name, in the order given by propOrder.
	protected VarDefs varDefs;
	protected ExtPlugins extPlugins;
	protected Form form;
	protected MobileForm mobileForm;
	protected Scripts scripts;
	protected FormInitSetting formInitSetting;
	protected Propers propers;
	protected Buttons buttons;
	// Reuses the Buttons type under its own element name topButtons, so a node can hold two
	// separate button lists.
	protected Buttons topButtons;
	protected SubProcessForm subProcessForm;
	// Required only affects schema generation and validation; unmarshalling a node without this
	// attribute still leaves the field null.
	@XmlAttribute(required = true)
	protected String name;
	@XmlAttribute(required = true)
	protected NodeType nodeType;
	@XmlAttribute(required = true)
	protected String bpmnElement;
	@XmlAttribute
	protected String description;

	/**
	 * Gets the value of the varDefs property.
	 * 
	 * @return possible object is {@link VarDefs }
	 * 
	 */
	public VarDefs getVarDefs() {
		// Null when the optional varDefs element was absent; callers must check before use.
		return varDefs;
	}

	/**
	 * Sets the value of the varDefs property.
	 * 
	 * @param value
	 *            allowed object is {@link VarDefs }
	 * 
	 */
	public void setVarDefs(VarDefs value) {
		this.varDefs = value;
	}

	/**
	 * Gets the value of the extPlugins property.
	 * 
	 * @return possible object is {@link ExtPlugins }
	 * 
	 */
	public ExtPlugins getExtPlugins() {
		return extPlugins;
	}

	/**
	 * Sets the value of the extPlugins property.
	 * 
	 * @param value
	 *            allowed object is {@link ExtPlugins }
	 * 
	 */
	public void setExtPlugins(ExtPlugins value) {
		this.extPlugins = value;
	}

	/**
	 * Gets the value of the form property.
	 * 
	 * @return possible object is {@link Form }
	 * 
	 */
	public Form getForm() {
		return form;
	}

	/**
	 * Sets the value of the form property.
	 * 
	 * @param value
	 *            allowed object is {@link Form }
	 * 
	 */
	public void setForm(Form value) {
		this.form = value;
	}

	/**
	 * 获取移动表单数据
	 * 
	 * @return
	 */
	public MobileForm getMobileForm() {
		return mobileForm;
	}

	/**
	 * 设置移动表单数据
	 * 
	 * @param mobileForm
	 */
	public void setMobileForm(MobileForm mobileForm) {
		this.mobileForm = mobileForm;
	}

	/**
	 * Gets the value of the scripts property.
	 * 
	 * @return possible object is {@link Scripts }
	 * 
	 */
	public Scripts getScripts() {
		return scripts;
	}

	/**
	 * Sets the value of the scripts property.
	 * 
	 * @param value
	 *            allowed object is {@link Scripts }
	 * 
	 */
	public void setScripts(Scripts value) {
		this.scripts = value;
	}

	/**
	 * Gets the value of the formInitSetting property.
	 * 
	 * @return possible object is {@link FormInitSetting }
	 * 
	 */
	public FormInitSetting getFormInitSetting() {
		return formInitSetting;
	}

	/**
	 * Sets the value of the formInitSetting property.
	 * 
	 * @param value
	 *            allowed object is {@link FormInitSetting }
	 * 
	 */
	public void setFormInitSetting(FormInitSetting value) {
		this.formInitSetting = value;
	}

	/**
	 * Gets the value of the propers property.
	 * 
	 * @return possible object is {@link Propers }
	 * 
	 */
	public Propers getPropers() {
		return propers;
	}

	/**
	 * Sets the value of the propers property.
	 * 
	 * @param value
	 *            allowed object is {@link Propers }
	 * 
	 */
	public void setPropers(Propers value) {
		this.propers = value;
	}

	/**
	 * Gets the value of the buttons property.
	 * 
	 * @return possible object is {@link Buttons }
	 * 
	 */
	public Buttons getButtons() {
		return buttons;
	}

	/**
	 * Sets the value of the buttons property.
	 * 
	 * @param value
	 *            allowed object is {@link Buttons }
	 * 
	 */
	public void setButtons(Buttons value) {
		this.buttons = value;
	}

	/**
	 * Gets the value of the subProcessForm property.
	 * 
	 * @return possible object is {@link SubProcessForm }
	 * 
	 */
	public SubProcessForm getSubProcessForm() {
		return subProcessForm;
	}

	/**
	 * Sets the value of the subProcessForm property.
	 * 
	 * @param value
	 *            allowed object is {@link SubProcessForm }
	 * 
	 */
	public void setSubProcessForm(SubProcessForm value) {
		this.subProcessForm = value;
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

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the nodeType property.
	 * 
	 * @return possible object is {@link NodeType }
	 * 
	 */
	public NodeType getNodeType() {
		return nodeType;
	}

	/**
	 * Sets the value of the nodeType property.
	 * 
	 * @param value
	 *            allowed object is {@link NodeType }
	 * 
	 */
	public void setNodeType(NodeType value) {
		this.nodeType = value;
	}

	/**
	 * Gets the value of the bpmnElement property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBpmnElement() {
		return bpmnElement;
	}

	/**
	 * Sets the value of the bpmnElement property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBpmnElement(String value) {
		this.bpmnElement = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	// The accessor pair for topButtons sits apart from buttons, but propOrder still writes
	// topButtons last, after subProcessForm.
	public Buttons getTopButtons() {
		return topButtons;
	}

	public void setTopButtons(Buttons topButtons) {
		this.topButtons = topButtons;
	}

}
