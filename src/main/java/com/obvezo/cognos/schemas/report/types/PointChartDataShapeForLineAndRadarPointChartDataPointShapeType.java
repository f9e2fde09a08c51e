/*
 * Lists 28 point shapes with camel-case strings and converts both ways: value() or toString()
 * gives a string, and fromValue reads a map filled once when the class loads. Unlike the sibling
 * shape enum, it has no "category" entry, so that string is rejected here.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum PointChartDataShapeForLineAndRadarPointChartDataPointShapeType {

    SERIES("series"),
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
    private final static Map<String, PointChartDataShapeForLineAndRadarPointChartDataPointShapeType> enumConstants = new HashMap<String, PointChartDataShapeForLineAndRadarPointChartDataPointShapeType>();
    public void setValue(String value){ }

    static {
        // Each of the 28 distinct strings becomes one key, so the map size equals values().length;
        // a duplicate string would replace the earlier key without any error.
        for (PointChartDataShapeForLineAndRadarPointChartDataPointShapeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private PointChartDataShapeForLineAndRadarPointChartDataPointShapeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static PointChartDataShapeForLineAndRadarPointChartDataPointShapeType fromValue(String value) {
        PointChartDataShapeForLineAndRadarPointChartDataPointShapeType constant = enumConstants.get(value);
        // For example, "star90" returns STAR90, while "category" or "Star90" finds no entry and
        // throws IllegalArgumentException with that string.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
