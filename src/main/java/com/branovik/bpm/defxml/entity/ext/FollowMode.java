/*
 * Lists the two follow modes and ties each constant to the XML text stored in value, which JAXB
 * matches through XmlEnumValue.
 */
package com.branovik.bpm.defxml.entity.ext;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 跟随模式。
 *
 */
@XmlType(name = "followMode")
@XmlEnum
public enum FollowMode {

    /**
     * 当前任务派生的任务完全执行完毕后才能执行该任务。
     * 
     */
    @XmlEnumValue("wait")
    WAIT("wait"),

    /**
     * 当前任务派生的任务一次项工作完成（不包含放弃票）就自动完成并执行到下步节点。
     * 
     */
    @XmlEnumValue("complete")
    COMPLETE("complete");
    private final String value;

    FollowMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Does a linear, case-sensitive search over values(). fromValue("wait") gives WAIT, while
     * "Wait", an unknown string or null throws IllegalArgumentException.
     */
    public static FollowMode fromValue(String v) {
        for (FollowMode c: FollowMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
