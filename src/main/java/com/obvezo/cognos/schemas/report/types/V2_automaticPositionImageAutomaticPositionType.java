/*
 * Converts between the nine text values for a grid position, such as "topLeft", and enum
 * constants. A string-keyed map built at class load handles parsing, and value() or toString()
 * handles writing.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_automaticPositionImageAutomaticPositionType {

    CENTERLEFT("centerLeft"),
    CENTERCENTER("centerCenter"),
    CENTERRIGHT("centerRight"),
    TOPLEFT("topLeft"),
    TOPCENTER("topCenter"),
    TOPRIGHT("topRight"),
    BOTTOMLEFT("bottomLeft"),
    BOTTOMCENTER("bottomCenter"),
    BOTTOMRIGHT("bottomRight");
    private final String value;
    private final static Map<String, V2_automaticPositionImageAutomaticPositionType> enumConstants = new HashMap<String, V2_automaticPositionImageAutomaticPositionType>();

    static {
        for (V2_automaticPositionImageAutomaticPositionType c : V2_automaticPositionImageAutomaticPositionType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_automaticPositionImageAutomaticPositionType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * Matching is exact: "centerCenter" returns CENTERCENTER, but "centercenter" or null finds no
     * key and throws IllegalArgumentException.
     */
    public static V2_automaticPositionImageAutomaticPositionType fromValue(String value) {
        V2_automaticPositionImageAutomaticPositionType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public String toString() {
        return value();
    }
}
