/*
 * Translates three fixed strings to enum constants and back; fromValue reads a map that the static
 * block fills once.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum AutoSortValueType {
    NONE("none"),
    ALL("all"),
    MINIMAL("minimal");
    private final String value;
    /**
     * Nothing writes this map after class initialization, so every fromValue call sees the same
     * three entries.
     */
    private final static Map<String, AutoSortValueType> enumConstants = new HashMap<String, AutoSortValueType>();

    static {
        AutoSortValueType[] enumTypes = AutoSortValueType.values();
        for (AutoSortValueType v : enumTypes) {
            enumConstants.put(v.value, v);
        }
    }

    private AutoSortValueType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static AutoSortValueType fromValue(String v) {
        AutoSortValueType constant = enumConstants.get(v);
        // Anything other than "none", "all" or "minimal", null included, throws
        // IllegalArgumentException.
        if (constant == null) {
            throw new IllegalArgumentException(v);
        }
        else {
            return constant;
        }
    }

    public void setValue(String value) {
        // no-op: the value of a constant is fixed
    }

    @Override
    public String toString() {
        return value;
    }

}
