/*
 * Converts the five summary tokens "total", "minimum", "maximum", "average" and "count" into enum
 * constants and back, through a map filled once in the static block.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum LcGroupSummaryMethodType {

    TOTAL("total"),
    MINIMUM("minimum"),
    MAXIMUM("maximum"),
    AVERAGE("average"),
    COUNT("count");
    private final java.lang.String value;
    private final static Map<java.lang.String, LcGroupSummaryMethodType> enumConstants = new HashMap<java.lang.String, LcGroupSummaryMethodType>();

    static {
        // Runs once at class initialization, before any fromValue call can read the map.
        for (LcGroupSummaryMethodType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private LcGroupSummaryMethodType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static LcGroupSummaryMethodType fromValue(java.lang.String value) {
        // For example, "count" returns COUNT, while "Count" or null reaches the exception below.
        LcGroupSummaryMethodType constant = enumConstants.get(value);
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
