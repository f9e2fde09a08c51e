package com.qualara.search.schema.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FieldKind.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <pre>
 * &lt;simpleType name="FieldKind">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="string"/>
 *     &lt;enumeration value="stamp"/>
 *     &lt;enumeration value="number"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "FieldKind", namespace = "http://xml.qualara.com/search")
@XmlEnum
public enum FieldKind {

    /**
     * These strings must match the FieldKind enumeration in the schema exactly; FieldInfo carries
     * one of them in its Kind attribute.
     */
    @XmlEnumValue("string")
    STRING("string"),
    @XmlEnumValue("stamp")
    STAMP("stamp"),
    @XmlEnumValue("number")
    NUMBER("number");
    private final String value;

    FieldKind(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive; unknown input throws IllegalArgumentException.
     */
    public static FieldKind fromValue(String v) {
        for (FieldKind c: FieldKind.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
