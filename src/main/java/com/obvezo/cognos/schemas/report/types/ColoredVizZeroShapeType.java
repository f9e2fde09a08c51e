/*
 * Converts between seven fixed strings and enum constants, resolving strings through a map that
 * the static block builds once.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ColoredVizZeroShapeType {
    NONE("none"),
    UPARROW("upArrow"),
    DOWNARROW("downArrow"),
    CIRCLE("circle"),
    SQUARE("square"),
    UPTRIANGLE("upTriangle"),
    DOWNTRIANGLE("downTriangle");
    private final String value;
    private final static Map<String, ColoredVizZeroShapeType> enumConstants = new HashMap<String, ColoredVizZeroShapeType>();

    static {
        ColoredVizZeroShapeType[] enumTypes = ColoredVizZeroShapeType.values();
        for (ColoredVizZeroShapeType v : enumTypes) {
            // This is placed here because an enum constructor may not read this static field; a
            // duplicate string would overwrite the earlier constant.
            enumConstants.put(v.value, v);
        }
    }

    private ColoredVizZeroShapeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ColoredVizZeroShapeType fromValue(String v) {
        // "none" gives NONE and "downTriangle" gives DOWNTRIANGLE, but "DownTriangle" finds no
        // entry.
        ColoredVizZeroShapeType constant = enumConstants.get(v);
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
        // Returns the stored string rather than the constant name.
        return value;
    }

}
