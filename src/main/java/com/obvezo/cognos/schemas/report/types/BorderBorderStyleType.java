/*
 * Pairs eight fixed lowercase strings with enum constants and converts either way, using a lookup
 * map filled once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum BorderBorderStyleType {
    SOLID("solid"),
    DOUBLE("double"),
    DOTTED("dotted"),
    DASHED("dashed"),
    GROOVE("groove"),
    RIDGE("ridge"),
    INSET("inset"),
    OUTSET("outset");
    private final String value;
    /**
     * Holds one entry per constant; the map is private and written only by the static block below.
     */
    private final static Map<String, BorderBorderStyleType> enumConstants = new HashMap<String, BorderBorderStyleType>();

    static {
        BorderBorderStyleType[] enumTypes = BorderBorderStyleType.values();
        for (BorderBorderStyleType v : enumTypes) {
            enumConstants.put(v.value, v);
        }
    }

    private BorderBorderStyleType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static BorderBorderStyleType fromValue(String v) {
        // Case matters: "dashed" resolves to DASHED, while "Dashed" finds no entry.
        BorderBorderStyleType constant = enumConstants.get(v);
        if (constant == null) {
            // The exception message is the rejected input itself, or null when null was passed.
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
