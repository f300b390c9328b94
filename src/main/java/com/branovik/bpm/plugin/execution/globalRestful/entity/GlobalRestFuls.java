/*
 * Root list of globalRestFul entries. The getter lazily creates an empty list when none was bound;
 * the setter stores the caller's list as is, so later changes to it show here, and after a null is
 * set the next get returns a fresh empty list.
 */
package com.branovik.bpm.plugin.execution.globalRestful.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"globalRestFul"})
@XmlRootElement(name = "globalRestFuls")
public class GlobalRestFuls {
	 protected List<GlobalRestFul> globalRestFul;

	    public List<GlobalRestFul> getGlobalRestFul() {
	        if (globalRestFul == null) {
	            globalRestFul = new ArrayList<GlobalRestFul>();
	        }
	        return this.globalRestFul;
	    }

    public void setGlobalRestFul(List<GlobalRestFul> globalRestFulExtList) {
        this.globalRestFul = globalRestFulExtList;
    }
}
