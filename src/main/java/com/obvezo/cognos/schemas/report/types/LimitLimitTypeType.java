/*
 * Converts the tokens "min" and "max" to enum constants and back, through a map that the static
 * block fills once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum LimitLimitTypeType {

    MIN("min"),
    MAX("max");
    private final java.lang.String value;
    private final static Map<java.lang.String, LimitLimitTypeType> enumConstants = new HashMap<java.lang.String, LimitLimitTypeType>();

    static {
        for (LimitLimitTypeType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private LimitLimitTypeType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static LimitLimitTypeType fromValue(java.lang.String value) {
        // The full words "minimum" and "maximum" do not match; only "min" and "max" do.
        LimitLimitTypeType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * The body is empty, so each constant keeps the token from its constructor.
     */
    public void setValue(java.lang.String value) {
    }

    /**
     * Returns the token: "max" for MAX.
     */
    public java.lang.String toString() {
        return String.valueOf(value);
    }

}
