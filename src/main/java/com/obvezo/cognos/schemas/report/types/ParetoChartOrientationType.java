/*
 * Gives the two Pareto chart orientations their lowercase strings. value() and toString() return
 * the string, and fromValue maps it back, throwing for anything it does not hold.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ParetoChartOrientationType {

    VERTICAL("vertical"),
    HORIZONTAL("horizontal");
    private final String value;
    private final static Map<String, ParetoChartOrientationType> enumConstants = new HashMap<String, ParetoChartOrientationType>();
    public void setValue(String value){ }

    static {
        for (ParetoChartOrientationType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private ParetoChartOrientationType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static ParetoChartOrientationType fromValue(String value) {
        ParetoChartOrientationType constant = enumConstants.get(value);
        // Lookup is by exact string, so trailing spaces, other cases or null all fall into this
        // branch and raise IllegalArgumentException.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
