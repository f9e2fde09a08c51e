/*
 * Pairs the tokens "allRows" and "firstRow" with enum constants. fromValue reads a token into a
 * constant through a map filled once at class load, and value() writes the token back unchanged.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ExecutionOptimizationValueType {

    ALLROWS("allRows"),
    FIRSTROW("firstRow");
    private final java.lang.String value;
    private final static Map<java.lang.String, ExecutionOptimizationValueType> enumConstants = new HashMap<java.lang.String, ExecutionOptimizationValueType>();

    static {
        for (ExecutionOptimizationValueType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private ExecutionOptimizationValueType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static ExecutionOptimizationValueType fromValue(java.lang.String value) {
        // Matching keeps case, so "allrows" returns null here and is refused.
        ExecutionOptimizationValueType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * The body is empty, so calling it leaves the token set by the constructor in place.
     */
    public void setValue(java.lang.String value) {
    }

    public java.lang.String toString() {
        return String.valueOf(value);
    }

}
