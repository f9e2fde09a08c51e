/*
 * Maps the two text forms "marker" and "literal" to enum constants and back, using a lookup table
 * filled once when the class loads.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum UseSQLParametersValueType {

    MARKER("marker"),
    LITERAL("literal");
    private final String value;
    private final static Map<String, UseSQLParametersValueType> enumConstants = new HashMap<String, UseSQLParametersValueType>();

    static {
        for (UseSQLParametersValueType c : UseSQLParametersValueType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private UseSQLParametersValueType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * Matching is exact and case-sensitive: "marker" gives MARKER, while "Marker", null or any
     * other text throws IllegalArgumentException carrying the input.
     */
    public static UseSQLParametersValueType fromValue(String value) {
        UseSQLParametersValueType constant = enumConstants.get(value);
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
