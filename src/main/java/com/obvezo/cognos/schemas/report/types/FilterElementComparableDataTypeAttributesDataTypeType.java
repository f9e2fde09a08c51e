/*
 * Converts seven data-type tokens into enum constants and back through a map filled once at class
 * load. The set matches FilterElementAllDataTypeAttributesDataTypeType's without "string".
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum FilterElementComparableDataTypeAttributesDataTypeType {

    INTEGER("integer"),
    DECIMAL("decimal"),
    FLOAT("float"),
    DATE("date"),
    TIME("time"),
    DATETIME("dateTime"),
    INTERVAL("interval");
    private final java.lang.String value;
    private final static Map<java.lang.String, FilterElementComparableDataTypeAttributesDataTypeType> enumConstants = new HashMap<java.lang.String, FilterElementComparableDataTypeAttributesDataTypeType>();

    static {
        for (FilterElementComparableDataTypeAttributesDataTypeType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private FilterElementComparableDataTypeAttributesDataTypeType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static FilterElementComparableDataTypeAttributesDataTypeType fromValue(java.lang.String value) {
        // A token absent from this list, such as "string", misses the map and is rejected below
        // with an IllegalArgumentException.
        FilterElementComparableDataTypeAttributesDataTypeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * The body is empty, so the token fixed by the constructor is kept.
     */
    public void setValue(java.lang.String value) {
    }

    /**
     * Returns the token; for example, DATETIME prints "dateTime".
     */
    public java.lang.String toString() {
        return String.valueOf(value);
    }

}
