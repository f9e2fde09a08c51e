/*
 * Lists five shapes for zero values, each tied to a string. value() and toString() give that
 * string, and fromValue turns it back through a map built once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum PercentageSizedVizZeroShapeType {

    BAR("bar"),
    CIRCLE("circle"),
    SQUARE("square"),
    UPTRIANGLE("upTriangle"),
    DOWNTRIANGLE("downTriangle");
    private final String value;
    private final static Map<String, PercentageSizedVizZeroShapeType> enumConstants = new HashMap<String, PercentageSizedVizZeroShapeType>();
    public void setValue(String value){ }

    static {
        for (PercentageSizedVizZeroShapeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private PercentageSizedVizZeroShapeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static PercentageSizedVizZeroShapeType fromValue(String value) {
        // HashMap.get accepts null and returns null here, so a null argument reaches the throw
        // rather than failing earlier.
        PercentageSizedVizZeroShapeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
