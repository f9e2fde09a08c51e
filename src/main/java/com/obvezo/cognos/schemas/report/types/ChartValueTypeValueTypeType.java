/*
 * Converts three fixed strings to enum constants and back, with string lookups answered by a
 * static map built at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ChartValueTypeValueTypeType {
    ABSOLUTE("absolute"),
    STACKED("stacked"),
    STACKED100PERCENT("stacked100Percent");
    private final String value;
    private final static Map<String, ChartValueTypeValueTypeType> enumConstants = new HashMap<String, ChartValueTypeValueTypeType>();

    static {
        ChartValueTypeValueTypeType[] enumTypes = ChartValueTypeValueTypeType.values();
        for (ChartValueTypeValueTypeType v : enumTypes) {
            // The constructor cannot fill this map itself, because enum constructors may not read
            // non-constant static fields.
            enumConstants.put(v.value, v);
        }
    }

    private ChartValueTypeValueTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ChartValueTypeValueTypeType fromValue(String v) {
        // fromValue("stacked100Percent") returns STACKED100PERCENT, but "Stacked100Percent" finds
        // no entry.
        ChartValueTypeValueTypeType constant = enumConstants.get(v);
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
        // Gives the stored string, not the constant name.
        return value;
    }

}
