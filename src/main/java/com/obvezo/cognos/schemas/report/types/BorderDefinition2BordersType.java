/*
 * Converts between two fixed strings and enum constants, with string lookups served by a map built
 * once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum BorderDefinition2BordersType {
    SHOW("show"),
    HIDE("hide");
    private final String value;
    private final static Map<String, BorderDefinition2BordersType> enumConstants = new HashMap<String, BorderDefinition2BordersType>();

    static {
        BorderDefinition2BordersType[] enumTypes = BorderDefinition2BordersType.values();
        for (BorderDefinition2BordersType v : enumTypes) {
            // The two strings differ, so the map ends with two entries and each constant is
            // reachable.
            enumConstants.put(v.value, v);
        }
    }

    private BorderDefinition2BordersType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static BorderDefinition2BordersType fromValue(String v) {
        BorderDefinition2BordersType constant = enumConstants.get(v);
        if (constant == null) {
            // Anything other than exactly "show" or "hide", null included, throws
            // IllegalArgumentException.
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
        // Returns "show" or "hide" rather than the constant name.
        return value;
    }

}
