package com.branovik.bpm.plugin.core.task.entity;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for this package. A context built from the package uses these factory methods to
 * create both element classes.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.branovik.bpm.plugin.core.task.entity
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TaskAction }
     * 
     */
    public TaskAction createTaskAction() {
        return new TaskAction();
    }

    /**
     * Create an instance of {@link TaskActions }
     * 
     */
    public TaskActions createTaskActions() {
        return new TaskActions();
    }

}
