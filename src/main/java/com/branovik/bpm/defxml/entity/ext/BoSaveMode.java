package com.branovik.bpm.defxml.entity.ext;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for boSaveMode.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="boSaveMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="boObject"/>
 *     &lt;enumeration value="database"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "boSaveMode")
@XmlEnum
public enum BoSaveMode {

	/**
	 * The XML text and the value string are kept identical, so fromValue accepts exactly what the
	 * XML carries.
	 */
	@XmlEnumValue("boObject")
	BO_OBJECT("boObject"),

	@XmlEnumValue("database")
	DATABASE("database");
	private final String value;

	BoSaveMode(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * The match is exact and case-sensitive: "Database" or a null argument throws
	 * IllegalArgumentException rather than returning null.
	 */
	public static BoSaveMode fromValue(String v) {
		for (BoSaveMode c : BoSaveMode.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
