/*
 * Root wrapper for the list of taskAction elements read from XML. The getter creates an empty
 * ArrayList on its first call when nothing was bound and returns the live list, so callers add
 * entries to it directly; there is no setter.
 */
package com.branovik.bpm.plugin.core.task.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"taskAction"})
@XmlRootElement(name = "taskActions")
public class TaskActions {
	 protected List<TaskAction> taskAction;

	    public List<TaskAction> getTaskAction() {
	        if (taskAction == null) {
	            taskAction = new ArrayList<TaskAction>();
	        }
	        return this.taskAction;
	    }
}
