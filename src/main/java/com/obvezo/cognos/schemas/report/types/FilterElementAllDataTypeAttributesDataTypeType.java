/*
 * Converts the eight data-type tokens, from "string" to "interval", into enum constants and back.
 * The static block indexes them by token once, and fromValue reads that index.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum FilterElementAllDataTypeAttributesDataTypeType {

    STRING("string"),
    INTEGER("integer"),
    DECIMAL("decimal"),
    FLOAT("float"),
    DATE("date"),
    TIME("time"),
    /**
     * The token keeps its camel case, so fromValue accepts "dateTime" but not "datetime".
     */
    DATETIME("dateTime"),
    INTERVAL("interval");
    private final java.lang.String value;
    private final static Map<java.lang.String, FilterElementAllDataTypeAttributesDataTypeType> enumConstants = new HashMap<java.lang.String, FilterElementAllDataTypeAttributesDataTypeType>();

    static {
        // Iterates values() in declaration order; because all eight tokens differ, the map ends
        // with eight entries.
        for (FilterElementAllDataTypeAttributesDataTypeType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private FilterElementAllDataTypeAttributesDataTypeType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static FilterElementAllDataTypeAttributesDataTypeType fromValue(java.lang.String value) {
        FilterElementAllDataTypeAttributesDataTypeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public void setValue(java.lang.String value) {
    }

    public java.lang.String toString() {
        return String.valueOf(value);
    }

}
