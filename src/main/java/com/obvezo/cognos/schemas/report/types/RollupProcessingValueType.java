/*
 * Maps the three rollup settings extended, database and local to their lower-case strings and
 * back, resolving strings through a static map built once.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum RollupProcessingValueType {

    EXTENDED("extended"),
    DATABASE("database"),
    LOCAL("local");
    private final String value;
    private final static Map<String, RollupProcessingValueType> enumConstants;

    static {
        enumConstants = new HashMap<String, RollupProcessingValueType>();
        for (RollupProcessingValueType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    RollupProcessingValueType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static RollupProcessingValueType fromValue(String v) {
        RollupProcessingValueType c = enumConstants.get(v);
        // A miss on the map, including null input, raises IllegalArgumentException; "local"
        // returns LOCAL.
        if (c!=null) return c; else throw new IllegalArgumentException(v);
    }

    public void setValue(String s) {
        // value is fixed per constant
    }

    @Override
    public String toString() {
        // Supplies the string form, so printing DATABASE shows "database".
        return this.value;
    }
}
