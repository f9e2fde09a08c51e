/*
 * Converts the roll-up tokens "total", "minimum", "maximum" and "average" into enum constants and
 * back, using a map built once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum LcColumnRollupMethodType {

    /**
     * Unlike the group and summary-row method enums, this one declares no "count" token, so
     * fromValue("count") fails for this type.
     */
    TOTAL("total"),
    MINIMUM("minimum"),
    MAXIMUM("maximum"),
    AVERAGE("average");
    private final java.lang.String value;
    private final static Map<java.lang.String, LcColumnRollupMethodType> enumConstants = new HashMap<java.lang.String, LcColumnRollupMethodType>();

    static {
        for (LcColumnRollupMethodType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private LcColumnRollupMethodType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static LcColumnRollupMethodType fromValue(java.lang.String value) {
        // Short forms such as "min" or "max" do not match and reach the exception below.
        LcColumnRollupMethodType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public void setValue(java.lang.String value) {
    }

    public java.lang.String toString() {
        return String.valueOf(value);
    }

}
