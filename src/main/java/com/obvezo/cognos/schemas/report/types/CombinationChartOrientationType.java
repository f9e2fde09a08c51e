/*
 * Maps two fixed lowercase strings to enum constants in both directions, serving string lookups
 * from a map built at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum CombinationChartOrientationType {
    VERTICAL("vertical"),
    HORIZONTAL("horizontal");
    private final String value;
    /**
     * Only the static block writes this map, so it keeps exactly two entries after class
     * initialization.
     */
    private final static Map<String, CombinationChartOrientationType> enumConstants = new HashMap<String, CombinationChartOrientationType>();

    static {
        CombinationChartOrientationType[] enumTypes = CombinationChartOrientationType.values();
        for (CombinationChartOrientationType v : enumTypes) {
            enumConstants.put(v.value, v);
        }
    }

    private CombinationChartOrientationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static CombinationChartOrientationType fromValue(String v) {
        CombinationChartOrientationType constant = enumConstants.get(v);
        // Only "vertical" and "horizontal" pass; "Vertical" or null throws
        // IllegalArgumentException carrying that input.
        if (constant == null) {
            throw new IllegalArgumentException(v);
        }
        else {
            return constant;
        }
    }

    public void setValue(String value) {
        // no-op: the value of a constant is fixed
    }

    @Override
    public String toString() {
        // Prints "vertical" or "horizontal", not the constant name.
        return value;
    }

}
