package com.qualara.search.schema.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for combineType.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <pre>
 * &lt;simpleType name="combineType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="allFields"/>
 *     &lt;enumeration value="anyFields"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "combineType", namespace = "http://xml.qualara.com/search")
@XmlEnum
public enum CombineType {

    /**
     * The XmlEnumValue text is what appears in the XML; renaming the constant is harmless, but
     * changing this text breaks existing documents.
     */
    @XmlEnumValue("allFields")
    ALL_FIELDS("allFields"),
    @XmlEnumValue("anyFields")
    ANY_FIELDS("anyFields");
    private final String value;

    CombineType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The lookup is exact and case-sensitive; an unknown value or null throws
     * IllegalArgumentException rather than returning null.
     */
    public static CombineType fromValue(String v) {
        for (CombineType c: CombineType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
