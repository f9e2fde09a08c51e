/*
 * Converts the axis-scale tokens "linear" and "log" to enum constants and back, through a lookup
 * map that the static block fills once.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum GaugeNumericalAxisScaleType {

    LINEAR("linear"),
    LOG("log");
    private final java.lang.String value;
    private final static Map<java.lang.String, GaugeNumericalAxisScaleType> enumConstants = new HashMap<java.lang.String, GaugeNumericalAxisScaleType>();

    static {
        for (GaugeNumericalAxisScaleType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private GaugeNumericalAxisScaleType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static GaugeNumericalAxisScaleType fromValue(java.lang.String value) {
        // Only the two exact tokens hit the map; "logarithmic" or null leads to the
        // IllegalArgumentException below.
        GaugeNumericalAxisScaleType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * It has no body, so a constant's token cannot change after construction.
     */
    public void setValue(java.lang.String value) {
    }

    /**
     * Prints the token, so LOG shows as "log".
     */
    public java.lang.String toString() {
        return String.valueOf(value);
    }

}
