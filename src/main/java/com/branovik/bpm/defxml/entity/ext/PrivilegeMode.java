/*
 * Lists the four privilege modes for signing. Each constant is tied through XmlEnumValue to the
 * exact text used in the XML, and the value field keeps the same text for lookups in code.
 */
package com.branovik.bpm.defxml.entity.ext;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 签收模式。
 *
 */
@XmlType(name = "privilegeMode")
@XmlEnum
public enum PrivilegeMode
{

    /**
     * 会签模式：只要所有人签收完毕后才能完成。
     * 
     */
    @XmlEnumValue("all")
    ALL("all"),
    /**
     * 票签模式：只要一人签收完毕后其他就为空票。
     * 
     */
    @XmlEnumValue("oneticket")
    ONETICKET("oneticket"),
    /**
     * 如果是节点会签付出会签结果,如果是纯粹signTask直接退至上一步,不出会签结果。
     * 
     */
    @XmlEnumValue("direct")
    DIRECT("direct"),
    /**
     * 允许加签。
     * 
     */
    @XmlEnumValue("allowAddSign")
    ALLOW_ADD_SIGN("allowAddSign");
    private final String value;

    PrivilegeMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Does an exact, case-sensitive match over all constants. fromValue("allowAddSign") returns
     * ALLOW_ADD_SIGN, but "allowaddsign" or null falls through the loop and throws
     * IllegalArgumentException carrying the input.
     */
    public static PrivilegeMode fromValue(String v) {
        for (PrivilegeMode c: PrivilegeMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
