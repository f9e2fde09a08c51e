/*
 * Converts the summary tokens "total", "minimum", "maximum", "average" and "count" into enum
 * constants and back, using a map built once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum LcSummaryRowSummaryMethodType {

    TOTAL("total"),
    MINIMUM("minimum"),
    MAXIMUM("maximum"),
    AVERAGE("average"),
    COUNT("count");
    private final java.lang.String value;
    /**
     * Holds one entry per constant, five in all, each keyed by its exact token.
     */
    private final static Map<java.lang.String, LcSummaryRowSummaryMethodType> enumConstants = new HashMap<java.lang.String, LcSummaryRowSummaryMethodType>();

    static {
        for (LcSummaryRowSummaryMethodType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private LcSummaryRowSummaryMethodType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static LcSummaryRowSummaryMethodType fromValue(java.lang.String value) {
        LcSummaryRowSummaryMethodType constant = enumConstants.get(value);
        // An unknown token such as "sum" gives null here, then an IllegalArgumentException with
        // "sum" as its message.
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
