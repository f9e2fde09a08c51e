/*
 * Enumerates twenty-seven data point shapes, from circle to castle, each with a camel-case string.
 * The static block loads every constant into a string-keyed map, and fromValue looks strings up
 * there. toString and value return the stored string, so a shape can be written out and read back.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DataPointShapeDataPointShapeType {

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
    /**
     * Each key is unique across the twenty-seven values, so no constant overwrites another while
     * the map is filled.
     */
    private final static Map<String, DataPointShapeDataPointShapeType> enumConstants = new HashMap<String, DataPointShapeDataPointShapeType>();

    static {
        for (DataPointShapeDataPointShapeType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DataPointShapeDataPointShapeType(final String value) {
        this.value = value;
    }

    /**
     * Case and digits must match exactly: "star90" gives STAR90, while "Star90" or "plainx" throws
     * IllegalArgumentException.
     */
    public static DataPointShapeDataPointShapeType fromValue(String value) {
        DataPointShapeDataPointShapeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String value) {

    }

}
