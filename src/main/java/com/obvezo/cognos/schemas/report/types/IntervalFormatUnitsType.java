/*
 * Converts the six unit tokens, from "time" to "milliseconds", into enum constants and back
 * through a static map built once from values().
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum IntervalFormatUnitsType {

    TIME("time"),
    DAYS("days"),
    HOURS("hours"),
    MINUTES("minutes"),
    SECONDS("seconds"),
    MILLISECONDS("milliseconds");
    private final java.lang.String value;
    private final static Map<java.lang.String, IntervalFormatUnitsType> enumConstants = new HashMap<java.lang.String, IntervalFormatUnitsType>();

    static {
        for (IntervalFormatUnitsType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private IntervalFormatUnitsType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static IntervalFormatUnitsType fromValue(java.lang.String value) {
        // Only the full lowercase tokens match; "ms" or "Seconds" returns null and triggers the
        // exception below.
        IntervalFormatUnitsType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * The body is empty, so the token set at construction stays.
     */
    public void setValue(java.lang.String value) {
    }

    /**
     * Returns the token, for example "milliseconds" for MILLISECONDS.
     */
    public java.lang.String toString() {
        return String.valueOf(value);
    }

}
