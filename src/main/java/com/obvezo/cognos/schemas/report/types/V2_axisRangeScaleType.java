/*
 * Holds the two scale values "linear" and "log", parsed from text through a map filled once at
 * class initialization and written back through value().
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * Specifies the scale style for the range.
 */
public enum V2_axisRangeScaleType {

    LINEAR("linear"),
    LOG("log");
    private final String value;
    private final static Map<String, V2_axisRangeScaleType> enumConstants = new HashMap<String, V2_axisRangeScaleType>();

    static {
        for (V2_axisRangeScaleType c : V2_axisRangeScaleType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_axisRangeScaleType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * "log" returns LOG, but "LOG" throws IllegalArgumentException because the HashMap compares
     * keys with case-sensitive String.equals.
     */
    public static V2_axisRangeScaleType fromValue(String value) {
        V2_axisRangeScaleType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public String toString() {
        return value();
    }
}
