/*
 * Converts the gauge border bevel setting, "round" or "flat", between text and its two constants
 * with a lookup map built at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum V2_dialBorderGaugeBorderBevelType {

    ROUND("round"),
    FLAT("flat");
    private final String value;
    private final static Map<String, V2_dialBorderGaugeBorderBevelType> enumConstants = new HashMap<String, V2_dialBorderGaugeBorderBevelType>();

    static {
        for (V2_dialBorderGaugeBorderBevelType c : V2_dialBorderGaugeBorderBevelType.values()) {
            enumConstants.put(c.value, c);
        }
    }

    private V2_dialBorderGaugeBorderBevelType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String data) {
    }

    /**
     * "flat" returns FLAT, while "Flat" or null throws IllegalArgumentException with the input as
     * the message.
     */
    public static V2_dialBorderGaugeBorderBevelType fromValue(String value) {
        V2_dialBorderGaugeBorderBevelType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Returns the text rather than the constant name, so FLAT prints as "flat".
     */
    public String toString() {
        return value();
    }
}
