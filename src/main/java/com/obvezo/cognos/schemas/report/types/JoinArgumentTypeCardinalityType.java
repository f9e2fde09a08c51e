/*
 * Converts the cardinality tokens "1:N", "1:1", "0:N" and "0:1" into the constants VALUE_0 to
 * VALUE_3 and back, through a map built once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum JoinArgumentTypeCardinalityType {

    VALUE_0("1:N"),
    VALUE_1("1:1"),
    VALUE_2("0:N"),
    VALUE_3("0:1");
    private final java.lang.String value;
    private final static Map<java.lang.String, JoinArgumentTypeCardinalityType> enumConstants = new HashMap<java.lang.String, JoinArgumentTypeCardinalityType>();

    static {
        for (JoinArgumentTypeCardinalityType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private JoinArgumentTypeCardinalityType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static JoinArgumentTypeCardinalityType fromValue(java.lang.String value) {
        // Matching is exact, so "1:n" with a lowercase n, or "1 : N" with spaces, misses.
        JoinArgumentTypeCardinalityType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public void setValue(java.lang.String value) {
    }

    /**
     * Returns the token, so VALUE_2 prints as "0:N".
     */
    public java.lang.String toString() {
        return String.valueOf(value);
    }

}
