/*
 * Pairs three fixed strings with enum constants and converts either way, looking strings up in a
 * map filled once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ChartSuppressTypeType {
    CATEGORIES("categories"),
    SERIES("series"),
    CATEGORIESANDSERIES("categoriesAndSeries");
    private final String value;
    private final static Map<String, ChartSuppressTypeType> enumConstants = new HashMap<String, ChartSuppressTypeType>();

    static {
        ChartSuppressTypeType[] enumTypes = ChartSuppressTypeType.values();
        for (ChartSuppressTypeType v : enumTypes) {
            // The map ends with three entries, one per constant, because all three strings differ.
            enumConstants.put(v.value, v);
        }
    }

    private ChartSuppressTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ChartSuppressTypeType fromValue(String v) {
        ChartSuppressTypeType constant = enumConstants.get(v);
        if (constant == null) {
            // Null, or any text that does not exactly match one of the three stored strings,
            // throws here.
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
        // Returns the stored string, for example "categoriesAndSeries".
        return value;
    }

}
