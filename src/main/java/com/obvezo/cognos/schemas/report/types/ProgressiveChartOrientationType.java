/*
 * Converts between two orientation constants and their exact strings "vertical" and "horizontal".
 * value() and toString() give the string, and fromValue() finds the constant through a map built
 * once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ProgressiveChartOrientationType {

    VERTICAL("vertical"),
    HORIZONTAL("horizontal");
    private final String value;
    private final static Map<String, ProgressiveChartOrientationType> enumConstants;

    static {
        enumConstants = new HashMap<String, ProgressiveChartOrientationType>();
        for (ProgressiveChartOrientationType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    ProgressiveChartOrientationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ProgressiveChartOrientationType fromValue(String v) {
        ProgressiveChartOrientationType c = enumConstants.get(v);
        if (c!=null) return c; else throw new IllegalArgumentException(v);
    }

    public void setValue(String s) {
        // value is fixed per constant
    }

    @Override
    public String toString() {
        return this.value;
    }
}
