/*
 * Lists 29 point shapes with camel-case strings, including "category", and converts both ways:
 * value() or toString() gives a string, and fromValue resolves it through a map filled once at
 * class load. The key is the string, not the constant name, so "fatPlus" resolves but "FATPLUS"
 * does not.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum PointChartDataShapePointChartDataPointShapeType {

    SERIES("series"),
    CATEGORY("category"),
    CIRCLE("circle"),
    SQUARE("square"),
    HOUSE("house"),
    HEXAGON("hexagon"),
    PENTAGON("pentagon"),
    DIAMOND("diamond"),
    TRIANGLE("triangle"),
    DOWNTRIANGLE("downTriangle"),
    RIGHTTRIANGLE("rightTriangle"),
    LEFTTRIANGLE("leftTriangle"),
    SKEWLEFTTRIANGLE("skewLeftTriangle"),
    SKEWRIGHTTRIANGLE("skewRightTriangle"),
    DOWNSKEWLEFTTRIANGLE("downSkewLeftTriangle"),
    DOWNSKEWRIGHTTRIANGLE("downSkewRightTriangle"),
    VERTICALLINE("verticalLine"),
    HORIZONTALLINE("horizontalLine"),
    PLUS("plus"),
    FATPLUS("fatPlus"),
    STAR90("star90"),
    PENTAGRAM("pentagram"),
    STAR("star"),
    SKEWEDSTAR("skewedStar"),
    PLAINX("plainX"),
    SOFTX("softX"),
    FATX("fatX"),
    SPIKEDX("spikedX"),
    CASTLE("castle");
    private final String value;
    private final static Map<String, PointChartDataShapePointChartDataPointShapeType> enumConstants = new HashMap<String, PointChartDataShapePointChartDataPointShapeType>();
    public void setValue(String value){ }

    static {
        // This runs after the constants and the map field are set up; doing it in the constructor
        // would fail because the map is still unassigned at that point.
        for (PointChartDataShapePointChartDataPointShapeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private PointChartDataShapePointChartDataPointShapeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static PointChartDataShapePointChartDataPointShapeType fromValue(String value) {
        PointChartDataShapePointChartDataPointShapeType constant = enumConstants.get(value);
        // For instance, "downSkewLeftTriangle" returns DOWNSKEWLEFTTRIANGLE, while null or
        // "DOWNSKEWLEFTTRIANGLE" misses and throws.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
