/*
 * Converts five tokens, "false", "true", "1-digit", "2-digits" and "Julian", into the constants
 * VALUE_0 to VALUE_4 and back through a map filled once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum IntervalFormatShowDaysType {

    /**
     * These tokens are strings, not booleans, so callers must pass the text "false" to get
     * VALUE_0.
     */
    VALUE_0("false"),
    VALUE_1("true"),
    VALUE_2("1-digit"),
    VALUE_3("2-digits"),
    VALUE_4("Julian");
    private final java.lang.String value;
    private final static Map<java.lang.String, IntervalFormatShowDaysType> enumConstants = new HashMap<java.lang.String, IntervalFormatShowDaysType>();

    static {
        for (IntervalFormatShowDaysType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private IntervalFormatShowDaysType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static IntervalFormatShowDaysType fromValue(java.lang.String value) {
        // The capital J matters: "julian" is rejected.
        IntervalFormatShowDaysType constant = enumConstants.get(value);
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
