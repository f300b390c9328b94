package com.branovik.bpm.defxml.entity.ext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 节点的表单扩展属性,增加一个前置处理器和后置处理器。
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formExt")
public class FormExt
    extends Form
{

    /**
     * Both handlers are optional attributes. They stay null when not set in the XML.
     */
    @XmlAttribute
    protected String prevHandler;
    @XmlAttribute
    protected String postHandler;

    public String getPrevHandler() {
        return prevHandler;
    }

    /**
     * Sets the value of the prevHandler property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrevHandler(String value) {
        this.prevHandler = value;
    }

    /**
     * Gets the value of the postHandler property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPostHandler() {
        return postHandler;
    }

    /**
     * Sets the value of the postHandler property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPostHandler(String value) {
        this.postHandler = value;
    }

}
