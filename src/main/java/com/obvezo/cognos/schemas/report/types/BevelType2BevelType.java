/*
 * Turns three fixed strings into enum constants and back through a string-keyed map built once
 * when the class loads.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum BevelType2BevelType {
    NONE("none"),
    ROUND("round"),
    FLAT("flat");
    private final String value;
    private final static Map<String, BevelType2BevelType> enumConstants = new HashMap<String, BevelType2BevelType>();

    static {
        BevelType2BevelType[] enumTypes = BevelType2BevelType.values();
        for (BevelType2BevelType v : enumTypes) {
            // A later constant with a repeated string would overwrite the earlier entry here, so
            // the strings must stay distinct.
            enumConstants.put(v.value, v);
        }
    }

    private BevelType2BevelType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static BevelType2BevelType fromValue(String v) {
        BevelType2BevelType constant = enumConstants.get(v);
        if (constant == null) {
            // Unknown or null input, for example "Round", throws IllegalArgumentException naming
            // that input.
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
