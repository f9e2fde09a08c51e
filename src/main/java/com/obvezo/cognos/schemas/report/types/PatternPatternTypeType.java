/*
 * Lists six fill-pattern kinds with camel-case strings and converts both ways: value() or
 * toString() yields the string, and fromValue returns the constant from a map built at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum PatternPatternTypeType {

    HORIZONTAL("horizontal"),
    VERTICAL("vertical"),
    FORWARDDIAGONAL("forwardDiagonal"),
    BACKWARDDIAGONAL("backwardDiagonal"),
    CROSS("cross"),
    DIAGONALCROSS("diagonalCross");
    private final String value;
    private final static Map<String, PatternPatternTypeType> enumConstants = new HashMap<String, PatternPatternTypeType>();
    public void setValue(String value){ }

    static {
        // Each constant is put under its own string, so the map ends with six entries; a duplicate
        // string would make the later constant replace the earlier one.
        for (PatternPatternTypeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private PatternPatternTypeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static PatternPatternTypeType fromValue(String value) {
        PatternPatternTypeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
