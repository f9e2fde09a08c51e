/*
 * Names five shapes with their string forms and converts either way. fromValue resolves a string
 * through a static map and throws for a string it does not hold.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum PercentageSizedVizShapeType {

    BAR("bar"),
    CIRCLE("circle"),
    SQUARE("square"),
    UPTRIANGLE("upTriangle"),
    DOWNTRIANGLE("downTriangle");
    private final String value;
    private final static Map<String, PercentageSizedVizShapeType> enumConstants = new HashMap<String, PercentageSizedVizShapeType>();
    public void setValue(String value){ }

    static {
        for (PercentageSizedVizShapeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private PercentageSizedVizShapeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static PercentageSizedVizShapeType fromValue(String value) {
        PercentageSizedVizShapeType constant = enumConstants.get(value);
        // For example, "square" returns SQUARE, but "Square", "" or null finds no entry and raises
        // IllegalArgumentException naming the input.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
