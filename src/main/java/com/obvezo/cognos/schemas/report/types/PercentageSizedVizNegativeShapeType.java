/*
 * Names five shapes for negative values and pairs each with a string. fromValue resolves a string
 * through a static map, while value() and toString() give the string back.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum PercentageSizedVizNegativeShapeType {

    BAR("bar"),
    CIRCLE("circle"),
    SQUARE("square"),
    UPTRIANGLE("upTriangle"),
    DOWNTRIANGLE("downTriangle");
    private final String value;
    private final static Map<String, PercentageSizedVizNegativeShapeType> enumConstants = new HashMap<String, PercentageSizedVizNegativeShapeType>();
    public void setValue(String value){ }

    static {
        for (PercentageSizedVizNegativeShapeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private PercentageSizedVizNegativeShapeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static PercentageSizedVizNegativeShapeType fromValue(String value) {
        // For example, "upTriangle" returns UPTRIANGLE, while "uptriangle" has no key, so the map
        // returns null and IllegalArgumentException follows.
        PercentageSizedVizNegativeShapeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
