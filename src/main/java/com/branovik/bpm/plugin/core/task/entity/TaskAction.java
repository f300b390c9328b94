/*
 * Maps one taskAction XML element to a Java object through field-level JAXB binding. Description
 * and handler class are child elements, written in that order, while name, support type, action
 * type, script and init are attributes on the start tag. Support type is resolved from its
 * lowercase XML value, and init is the only optional attribute, with a getter that turns a missing
 * value into false.
 */
package com.branovik.bpm.plugin.core.task.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"description", "handlerClass"})
@XmlRootElement(name = "taskAction")
public class TaskAction {
	@XmlElement(required = true)
    protected String description;
	@XmlElement(required = true)
    protected String handlerClass;
	@XmlAttribute(required = true)
    protected String name;
	@XmlAttribute(required = true)
	protected SupportType supportType;
	@XmlAttribute(required = true)
	protected ActionType actionType;
	// Primitive, so it reads false whenever no value was bound, unlike init below.
	@XmlAttribute(required = true)
	protected boolean script;
	// Wrapper type with no required flag, so an element without this attribute leaves the field
	// null.
	@XmlAttribute
	protected Boolean init;

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }
    
    public String getHandlerClass() {
        return handlerClass;
    }

    public void setHandlerClass(String value) {
        this.handlerClass = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
    
    public SupportType getSupportType() {
        return supportType;
    }

    public void setSupportType(SupportType value) {
        this.supportType = value;
    }
    
    public ActionType getActionType() {
        return actionType;
    }

    public void setActionType(ActionType value) {
        this.actionType = value;
    }
    
    public boolean isScript() {
        return script;
    }

    public void setScript(boolean value) {
        this.script = value;
    }
    
    // Maps null to false so callers can unbox safely; for example, an element lacking init reads
    // false, while init="true" reads true.
    public Boolean isInit() {
        if (init == null) {
            return false;
        } else {
            return init;
        }
    }

    public void setInit(Boolean value) {
        this.init = value;
    }

}
