/*
 * Converts the tokens "none", "first", "last", "min" and "max" into enum constants and back
 * through a static token-keyed map.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum LegendShowLegendValuesType {

    /**
     * "none" is an ordinary token mapped to NONE; a null argument is not treated as NONE and is
     * rejected by fromValue.
     */
    NONE("none"),
    FIRST("first"),
    LAST("last"),
    MIN("min"),
    MAX("max");
    private final java.lang.String value;
    private final static Map<java.lang.String, LegendShowLegendValuesType> enumConstants = new HashMap<java.lang.String, LegendShowLegendValuesType>();

    static {
        for (LegendShowLegendValuesType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private LegendShowLegendValuesType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static LegendShowLegendValuesType fromValue(java.lang.String value) {
        LegendShowLegendValuesType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public void setValue(java.lang.String value) {
    }

    /**
     * Returns the token, for example "min" for MIN.
     */
    public java.lang.String toString() {
        return String.valueOf(value);
    }

}
