/*
 * Converts three legend positions, right, left and bottom, to and from their lower-case strings,
 * with fromValue() reading a static map built when the class loads.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum RelativePositionLegendPositionType {

    RIGHT("right"),
    LEFT("left"),
    BOTTOM("bottom");
    private final String value;
    private final static Map<String, RelativePositionLegendPositionType> enumConstants;

    static {
        enumConstants = new HashMap<String, RelativePositionLegendPositionType>();
        for (RelativePositionLegendPositionType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    RelativePositionLegendPositionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static RelativePositionLegendPositionType fromValue(String v) {
        RelativePositionLegendPositionType c = enumConstants.get(v);
        // "bottom" resolves to BOTTOM; "top", which has no constant, and null both throw
        // IllegalArgumentException.
        if (c!=null) return c; else throw new IllegalArgumentException(v);
    }

    public void setValue(String s) {
        // value is fixed per constant
    }

    @Override
    public String toString() {
        // Prints the lower-case schema string, not the constant name.
        return this.value;
    }
}
