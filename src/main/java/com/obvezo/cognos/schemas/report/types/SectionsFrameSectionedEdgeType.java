/*
 * Converts ROWS and COLUMNS to and from "rows" and "columns". value() and toString() give the
 * string, and fromValue() finds the constant in a static map.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum SectionsFrameSectionedEdgeType {

    ROWS("rows"),
    COLUMNS("columns");
    private final String value;
    private final static Map<String, SectionsFrameSectionedEdgeType> enumConstants;

    static {
        // Filled from values() after both constants are constructed.
        enumConstants = new HashMap<String, SectionsFrameSectionedEdgeType>();
        for (SectionsFrameSectionedEdgeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    SectionsFrameSectionedEdgeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SectionsFrameSectionedEdgeType fromValue(String v) {
        SectionsFrameSectionedEdgeType c = enumConstants.get(v);
        // "columns" returns COLUMNS; "Columns", "column" or null throws IllegalArgumentException,
        // since matching is exact.
        if (c!=null) return c; else throw new IllegalArgumentException(v);
    }

    public void setValue(String s) {
        // value is fixed per constant
    }

    @Override
    public String toString() {
        return this.value;
    }
}
