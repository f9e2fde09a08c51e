/*
 * Converts between seven fixed strings and enum constants, using a map built once at class load
 * for string-to-constant lookups.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ColoredVizPositiveShapeType {
    NONE("none"),
    UPARROW("upArrow"),
    DOWNARROW("downArrow"),
    CIRCLE("circle"),
    SQUARE("square"),
    UPTRIANGLE("upTriangle"),
    DOWNTRIANGLE("downTriangle");
    private final String value;
    private final static Map<String, ColoredVizPositiveShapeType> enumConstants = new HashMap<String, ColoredVizPositiveShapeType>();

    static {
        ColoredVizPositiveShapeType[] enumTypes = ColoredVizPositiveShapeType.values();
        for (ColoredVizPositiveShapeType v : enumTypes) {
            // This is kept out of the constructor because an enum constructor may not touch this
            // static map; the strings are distinct, so no entry is overwritten.
            enumConstants.put(v.value, v);
        }
    }

    private ColoredVizPositiveShapeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ColoredVizPositiveShapeType fromValue(String v) {
        // Lookup is case-sensitive: "circle" yields CIRCLE, while "Circle" finds nothing and is
        // rejected below.
        ColoredVizPositiveShapeType constant = enumConstants.get(v);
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
        // Returns the stored string, for example "downTriangle".
        return value;
    }

}
