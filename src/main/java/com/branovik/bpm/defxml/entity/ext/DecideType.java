package com.branovik.bpm.defxml.entity.ext;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for decideType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="decideType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="agree"/>
 *     &lt;enumeration value="refuse"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "decideType")
@XmlEnum
public enum DecideType {

	@XmlEnumValue("agree")
	AGREE("agree"),

	@XmlEnumValue("refuse")
	REFUSE("refuse");
	private final String value;

	DecideType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matching is exact and case-sensitive; any other text, null included, throws
	 * IllegalArgumentException.
	 */
	public static DecideType fromValue(String v) {
		for (DecideType c : DecideType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
