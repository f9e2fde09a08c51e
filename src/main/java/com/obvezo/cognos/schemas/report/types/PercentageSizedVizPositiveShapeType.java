/*
 * Holds five shapes for positive values, each with a string form. It converts both ways through
 * value(), toString() and fromValue, which reads a map filled when the class loads.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum PercentageSizedVizPositiveShapeType {

    BAR("bar"),
    CIRCLE("circle"),
    SQUARE("square"),
    UPTRIANGLE("upTriangle"),
    DOWNTRIANGLE("downTriangle");
    private final String value;
    private final static Map<String, PercentageSizedVizPositiveShapeType> enumConstants = new HashMap<String, PercentageSizedVizPositiveShapeType>();
    public void setValue(String value){ }

    static {
        // The map cannot be filled from the constructor, because the map field is assigned only
        // after all constants exist; this loop runs after that assignment.
        for (PercentageSizedVizPositiveShapeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private PercentageSizedVizPositiveShapeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static PercentageSizedVizPositiveShapeType fromValue(String value) {
        PercentageSizedVizPositiveShapeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
