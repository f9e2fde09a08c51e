/*
 * Converts four fixed lowercase strings to enum constants and back, serving string lookups from a
 * map filled at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ChartGradientDirectionType {
    UP("up"),
    DOWN("down"),
    LEFT("left"),
    RIGHT("right");
    private final String value;
    private final static Map<String, ChartGradientDirectionType> enumConstants = new HashMap<String, ChartGradientDirectionType>();

    static {
        ChartGradientDirectionType[] enumTypes = ChartGradientDirectionType.values();
        for (ChartGradientDirectionType v : enumTypes) {
            // A repeated string would let the later constant overwrite the earlier one here,
            // hiding it from fromValue.
            enumConstants.put(v.value, v);
        }
    }

    private ChartGradientDirectionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ChartGradientDirectionType fromValue(String v) {
        // Lookup is case-sensitive: "left" yields LEFT, but "LEFT" is not a key even though it
        // matches the constant name.
        ChartGradientDirectionType constant = enumConstants.get(v);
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
        return value;
    }

}
