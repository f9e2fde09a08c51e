/*
 * Translates the three indicator-shape tokens "plusMinus", "chevron" and "triangle" into enum
 * constants and back through one static map.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ExpandCollapseIndicatorShapeType {

    PLUSMINUS("plusMinus"),
    CHEVRON("chevron"),
    TRIANGLE("triangle");
    private final java.lang.String value;
    private final static Map<java.lang.String, ExpandCollapseIndicatorShapeType> enumConstants = new HashMap<java.lang.String, ExpandCollapseIndicatorShapeType>();

    static {
        // Runs once, after the constants are created, so fromValue sees all three tokens from its
        // first call on.
        for (ExpandCollapseIndicatorShapeType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private ExpandCollapseIndicatorShapeType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static ExpandCollapseIndicatorShapeType fromValue(java.lang.String value) {
        ExpandCollapseIndicatorShapeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public void setValue(java.lang.String value) {
    }

    /**
     * Gives the same token as value(): CHEVRON prints as "chevron" rather than as the constant
     * name.
     */
    public java.lang.String toString() {
        return String.valueOf(value);
    }

}
