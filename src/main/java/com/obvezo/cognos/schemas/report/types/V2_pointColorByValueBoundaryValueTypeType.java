/*
 * Maps the schema strings "percent" and "absolute" to enum constants and back. A static block
 * fills a lookup map from each constant's string, fromValue reads that map, and value() and
 * toString() return the string.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for pointColorByValueBoundaryValueTypeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="pointColorByValueBoundaryValueTypeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="percent"/&gt;
 *     &lt;enumeration value="absolute"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
public enum V2_pointColorByValueBoundaryValueTypeType {

    PERCENT("percent"),
    ABSOLUTE("absolute");
    private final String value;
    /**
     * Keyed by the exact schema string, so lookups are case-sensitive. Only the static block below
     * fills it, after the constants exist.
     */
    private final static Map<String, V2_pointColorByValueBoundaryValueTypeType> enumConstants = new HashMap<String, V2_pointColorByValueBoundaryValueTypeType>();

    static {
        for (V2_pointColorByValueBoundaryValueTypeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_pointColorByValueBoundaryValueTypeType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * An exact match returns its constant, so "percent" gives PERCENT. Any other input, such as
     * "Percent" or null, finds no entry and throws IllegalArgumentException carrying that input.
     */
    public static V2_pointColorByValueBoundaryValueTypeType fromValue(String value) {
        V2_pointColorByValueBoundaryValueTypeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        }
        return constant;
    }

    public void setValue(String value) {
         
    }

    @Override
    public String toString() {
        return this.value;
    }

}
