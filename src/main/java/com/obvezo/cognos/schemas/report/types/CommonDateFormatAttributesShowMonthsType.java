/*
 * Converts between an attribute's text and its enum constant in both directions: value() or
 * toString() for output, fromValue for input.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum CommonDateFormatAttributesShowMonthsType {
;

    private final String value;

    private final static Map<String, CommonDateFormatAttributesShowMonthsType> CONSTANTS = new HashMap<String, CommonDateFormatAttributesShowMonthsType>();

    static {
        for (CommonDateFormatAttributesShowMonthsType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CommonDateFormatAttributesShowMonthsType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Resolves text through CONSTANTS.get; HashMap.get returns null for an absent key, so the null
     * check below turns any unknown text into an IllegalArgumentException instead of a null
     * result.
     */
    public static CommonDateFormatAttributesShowMonthsType fromValue(String value) {
        CommonDateFormatAttributesShowMonthsType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    @Override
    public String toString() {
        return this.value;
    }
}
