/*
 * Maps DATABASEONLY and MINIMIZELOCAL to "databaseOnly" and "minimizeLocal" and back, with
 * fromValue() resolving strings through a static map filled from values().
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum QueryProcessingValueType {

    DATABASEONLY("databaseOnly"),
    MINIMIZELOCAL("minimizeLocal");
    private final String value;
    private final static Map<String, QueryProcessingValueType> enumConstants;

    static {
        enumConstants = new HashMap<String, QueryProcessingValueType>();
        for (QueryProcessingValueType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    QueryProcessingValueType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static QueryProcessingValueType fromValue(String v) {
        QueryProcessingValueType c = enumConstants.get(v);
        // The exact camel-case string is required: "minimizeLocal" returns MINIMIZELOCAL, while
        // "MINIMIZELOCAL", the constant's own name, throws IllegalArgumentException.
        if (c!=null) return c; else throw new IllegalArgumentException(v);
    }

    public void setValue(String s) {
        // value is fixed per constant
    }

    @Override
    public String toString() {
        // Gives the camel-case form, so it differs from name().
        return this.value;
    }
}
