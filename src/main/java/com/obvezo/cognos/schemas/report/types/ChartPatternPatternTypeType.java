/*
 * Maps six fixed strings to enum constants in both directions, using a map built once at class
 * load for string lookups.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ChartPatternPatternTypeType {
    HORIZONTAL("horizontal"),
    VERTICAL("vertical"),
    FORWARDDIAGONAL("forwardDiagonal"),
    BACKWARDDIAGONAL("backwardDiagonal"),
    CROSS("cross"),
    DIAGONALCROSS("diagonalCross");
    private final String value;
    private final static Map<String, ChartPatternPatternTypeType> enumConstants = new HashMap<String, ChartPatternPatternTypeType>();

    static {
        ChartPatternPatternTypeType[] enumTypes = ChartPatternPatternTypeType.values();
        for (ChartPatternPatternTypeType v : enumTypes) {
            // This stays in a static block because an enum constructor cannot refer to the static
            // map.
            enumConstants.put(v.value, v);
        }
    }

    private ChartPatternPatternTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ChartPatternPatternTypeType fromValue(String v) {
        // Keys keep their inner capitals: "diagonalCross" yields DIAGONALCROSS, while
        // "diagonalcross" misses.
        ChartPatternPatternTypeType constant = enumConstants.get(v);
        if (constant == null) {
            // The thrown exception carries the rejected text, or null for null input.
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
