/*
 * Converts six fixed lowercase strings to enum constants and back, serving string lookups from a
 * map filled at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum BarShape2 {
    BOX("box"),
    CYLINDER("cylinder"),
    CONE("cone"),
    PYRAMID("pyramid"),
    RECTANGLE("rectangle"),
    TRIANGLE("triangle");
    private final String value;
    /**
     * After initialization the map has six entries, one per constant, because all six strings
     * differ.
     */
    private final static Map<String, BarShape2> enumConstants = new HashMap<String, BarShape2>();

    static {
        BarShape2[] enumTypes = BarShape2.values();
        for (BarShape2 v : enumTypes) {
            enumConstants.put(v.value, v);
        }
    }

    private BarShape2(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static BarShape2 fromValue(String v) {
        // Only an exact match works: "cone" gives CONE, but "Cone" misses and is rejected below.
        BarShape2 constant = enumConstants.get(v);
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
        // Returns the stored string, so concatenating PYRAMID into text yields "pyramid".
        return value;
    }

}
