/*
 * Maps seven fixed strings to enum constants and back, resolving strings through a private map
 * that the static block fills once.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ColoredVizNegativeShapeType {
    NONE("none"),
    UPARROW("upArrow"),
    DOWNARROW("downArrow"),
    CIRCLE("circle"),
    SQUARE("square"),
    UPTRIANGLE("upTriangle"),
    DOWNTRIANGLE("downTriangle");
    private final String value;
    /**
     * After class load the map holds seven entries and is never written again.
     */
    private final static Map<String, ColoredVizNegativeShapeType> enumConstants = new HashMap<String, ColoredVizNegativeShapeType>();

    static {
        ColoredVizNegativeShapeType[] enumTypes = ColoredVizNegativeShapeType.values();
        for (ColoredVizNegativeShapeType v : enumTypes) {
            enumConstants.put(v.value, v);
        }
    }

    private ColoredVizNegativeShapeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ColoredVizNegativeShapeType fromValue(String v) {
        // Matching is exact: "upArrow" gives UPARROW, but "uparrow" or "UPARROW" returns null
        // here.
        ColoredVizNegativeShapeType constant = enumConstants.get(v);
        if (constant == null) {
            // Null input also ends here, since no null key is stored.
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
