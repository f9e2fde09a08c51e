/*
 * Maps six fixed strings to enum constants and back, with fromValue reading a map filled once when
 * the class loads.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ColoredVizShapeType {
    UPARROW("upArrow"),
    DOWNARROW("downArrow"),
    CIRCLE("circle"),
    SQUARE("square"),
    UPTRIANGLE("upTriangle"),
    DOWNTRIANGLE("downTriangle");
    private final String value;
    /**
     * The map holds six entries and "none" is not among them, so fromValue("none") throws.
     */
    private final static Map<String, ColoredVizShapeType> enumConstants = new HashMap<String, ColoredVizShapeType>();

    static {
        ColoredVizShapeType[] enumTypes = ColoredVizShapeType.values();
        for (ColoredVizShapeType v : enumTypes) {
            enumConstants.put(v.value, v);
        }
    }

    private ColoredVizShapeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ColoredVizShapeType fromValue(String v) {
        // Matching is exact: "square" gives SQUARE, but "Square" misses.
        ColoredVizShapeType constant = enumConstants.get(v);
        if (constant == null) {
            // The exception message is the rejected input, or null when null was passed.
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
