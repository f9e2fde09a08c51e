/*
 * Links two fixed strings to enum constants in both directions, with a static map serving string
 * lookups.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum AreaAreaTypeType {
    POINTTOPOINT("pointToPoint"),
    SMOOTH("smooth");
    private final String value;
    private final static Map<String, AreaAreaTypeType> enumConstants = new HashMap<String, AreaAreaTypeType>();

    static {
        AreaAreaTypeType[] enumTypes = AreaAreaTypeType.values();
        for (AreaAreaTypeType v : enumTypes) {
            // This runs after both constants exist, so the map ends with exactly two entries.
            enumConstants.put(v.value, v);
        }
    }

    private AreaAreaTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static AreaAreaTypeType fromValue(String v) {
        // Keys keep their inner capital: "pointToPoint" gives POINTTOPOINT, but "pointtopoint"
        // finds nothing and throws.
        AreaAreaTypeType constant = enumConstants.get(v);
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
        return value;
    }

}
