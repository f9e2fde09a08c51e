/*
 * Names the two slice kinds, hierarchy and level, and converts each to and from its string form.
 * fromValue relies on the map built once from values().
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum ParameterizedSliceTypeType {

    HIERARCHY("hierarchy"),
    LEVEL("level");
    private final String value;
    private final static Map<String, ParameterizedSliceTypeType> enumConstants = new HashMap<String, ParameterizedSliceTypeType>();
    public void setValue(String value){ }

    static {
        for (ParameterizedSliceTypeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private ParameterizedSliceTypeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static ParameterizedSliceTypeType fromValue(String value) {
        ParameterizedSliceTypeType constant = enumConstants.get(value);
        // An unknown string such as "member", or a null argument, yields no entry, so
        // IllegalArgumentException is thrown with that string as its message.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
