/*
 * Converts the tokens "sequential" and "concurrent" to enum constants and back. A map built once
 * in the static block drives fromValue, while value() and toString() return the stored token.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ExecutionMethodValueType {

    SEQUENTIAL("sequential"),
    CONCURRENT("concurrent");
    private final java.lang.String value;
    private final static Map<java.lang.String, ExecutionMethodValueType> enumConstants = new HashMap<java.lang.String, ExecutionMethodValueType>();

    static {
        for (ExecutionMethodValueType c : values()) {
            // Each constant's token is unique, so no put overwrites another and the map ends with
            // two entries.
            enumConstants.put(c.value, c);
        }
    }

    private ExecutionMethodValueType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static ExecutionMethodValueType fromValue(java.lang.String value) {
        ExecutionMethodValueType constant = enumConstants.get(value);
        if (constant == null) {
            // For example, fromValue("parallel") throws here with "parallel" as the message.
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
