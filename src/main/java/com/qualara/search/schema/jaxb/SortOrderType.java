package com.qualara.search.schema.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SortOrderType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="SortOrderType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ascending"/>
 *     &lt;enumeration value="descending"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SortOrderType", namespace = "http://xml.qualara.com/search")
@XmlEnum
public enum SortOrderType {

    /**
     * The XML text is the lowercase string, not the constant name, and marshalling and fromValue
     * both depend on it.
     */
    @XmlEnumValue("ascending")
    ASCENDING("ascending"),

    @XmlEnumValue("descending")
    DESCENDING("descending");
    private final String value;

    SortOrderType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SortOrderType fromValue(String v) {
        for (SortOrderType c : SortOrderType.values()) {
            // Matching is exact and case-sensitive: "ascending" maps, "Ascending" does not.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any unknown text throws. Null also ends up here, giving an exception with a null
        // message.
        throw new IllegalArgumentException(v);
    }

}
