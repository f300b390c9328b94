/*
 * Serves as the JAXB root element restFuls, which wraps a list of RestFul entries. Binding is by
 * field, so each list item becomes a repeated restFul child element.
 */
package com.branovik.bpm.plugin.task.restful.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <pre> 
 * 描述：RestFul扩展列表
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "restFul" })
@XmlRootElement(name = "restFuls")
public class RestFuls {

    protected List<RestFul> restFul;

    /**
     * Gets the value of the RestFul property.
     * 
     */
	public List<RestFul> getRestFul() {
		// The list is created lazily, so callers can add to the returned list even when none was
		// set or unmarshalled. A null passed to the setter is replaced on the next get.
		if(restFul == null){
			restFul = new ArrayList<RestFul>();
		}
        return restFul;
    }
    
	public void setRestFul(List<RestFul> restFulExtList) {
		this.restFul = restFulExtList;
	}
}
