/*
 * Lists the kinds of task nodes an action can apply to, each bound through JAXB to a lowercase XML
 * value that it also keeps as its own string.
 */
package com.branovik.bpm.plugin.core.task.entity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "supportType")
@XmlEnum
public enum SupportType {
	@XmlEnumValue("usertask") USERTASK("usertask"),
	@XmlEnumValue("signtask") SIGNTASK("signtask"), 
	@XmlEnumValue("customsigntask") CUSTOMSIGNTASK("customsigntask"), 
	@XmlEnumValue("both") BOTH("both"), 
	@XmlEnumValue("start") START("start"),
	@XmlEnumValue("all") ALL("all");
	
	private final String value;

    SupportType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive match on the XML text; for example "signtask" returns SIGNTASK, while
     * "SignTask" or null matches nothing and throws IllegalArgumentException.
     */
    public static SupportType fromValue(String v) {
        for (SupportType c: SupportType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
