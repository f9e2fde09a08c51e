/*
 * Maps the gauge border width style texts "deep" and "shallow" to constants and back through a
 * static map built from values().
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_dialBorderGaugeBorderWidthStyleType {

    DEEP("deep"),
    SHALLOW("shallow");
    private final String value;
    private final static Map<String, V2_dialBorderGaugeBorderWidthStyleType> enumConstants = new HashMap<String, V2_dialBorderGaugeBorderWidthStyleType>();

    static {
        for (V2_dialBorderGaugeBorderWidthStyleType c : V2_dialBorderGaugeBorderWidthStyleType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_dialBorderGaugeBorderWidthStyleType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * "shallow" yields SHALLOW; any other string throws IllegalArgumentException carrying that
     * string.
     */
    public static V2_dialBorderGaugeBorderWidthStyleType fromValue(String value) {
        V2_dialBorderGaugeBorderWidthStyleType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public String toString() {
        return value();
    }
}
