/*
 * Converts the four line-shape tokens "pointToPoint", "stepAtPoint", "stepBetweenPoints" and
 * "smooth" into enum constants and back, through a map filled once in the static block.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum LineAreaShapeLineAreaShapeType {

    POINTTOPOINT("pointToPoint"),
    STEPATPOINT("stepAtPoint"),
    STEPBETWEENPOINTS("stepBetweenPoints"),
    SMOOTH("smooth");
    private final java.lang.String value;
    private final static Map<java.lang.String, LineAreaShapeLineAreaShapeType> enumConstants = new HashMap<java.lang.String, LineAreaShapeLineAreaShapeType>();

    static {
        for (LineAreaShapeLineAreaShapeType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private LineAreaShapeLineAreaShapeType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static LineAreaShapeLineAreaShapeType fromValue(java.lang.String value) {
        // Camel case must match: "stepatpoint" or "StepAtPoint" gives null and reaches the
        // exception below.
        LineAreaShapeLineAreaShapeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * It has no body, so the token stays as constructed.
     */
    public void setValue(java.lang.String value) {
    }

    /**
     * Returns the token, so STEPBETWEENPOINTS prints "stepBetweenPoints".
     */
    public java.lang.String toString() {
        return String.valueOf(value);
    }

}
