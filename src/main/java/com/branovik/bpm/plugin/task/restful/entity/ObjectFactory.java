/*
 * Gives JAXB a registry of no-argument factory methods for the RestFul and RestFuls types in this
 * package.
 */
package com.branovik.bpm.plugin.task.restful.entity;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * 
 * <pre> 
 * 描述：构造RestFul对象的builder
 * </pre>
 */
@XmlRegistry
public class ObjectFactory{
	
    public ObjectFactory() {
    }

    /**
     * JAXB can call these factory methods to create fresh, empty instances while unmarshalling.
     */
    public RestFul createRestFul() {
        return new RestFul();
    }
    
    public RestFuls createRestFuls() {
        return new RestFuls();
    }

}
