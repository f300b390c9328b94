/*
 * Registry JAXB uses to create the root list and its entries; each method returns a new, empty
 * instance.
 */
package com.branovik.bpm.plugin.execution.globalRestful.entity;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public GlobalRestFuls createGlobalRestFuls() {
        return new GlobalRestFuls();
    }

    public GlobalRestFul createGlobalRestFul() {
        return new GlobalRestFul();
    }
}
