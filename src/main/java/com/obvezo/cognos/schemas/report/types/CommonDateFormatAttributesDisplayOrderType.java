/*
 * Binds a schema attribute's string values to enum constants, with a static lookup table so that
 * fromValue resolves a string in one map lookup instead of scanning values().
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum CommonDateFormatAttributesDisplayOrderType {
;

    private final String value;

    private final static Map<String, CommonDateFormatAttributesDisplayOrderType> CONSTANTS = new HashMap<String, CommonDateFormatAttributesDisplayOrderType>();

    static {
        for (CommonDateFormatAttributesDisplayOrderType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CommonDateFormatAttributesDisplayOrderType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Lookup is exact and case-sensitive; an unmatched string, or null, throws
     * IllegalArgumentException with the string itself as the message, so callers see the value
     * that failed.
     */
    public static CommonDateFormatAttributesDisplayOrderType fromValue(String value) {
        CommonDateFormatAttributesDisplayOrderType constant = CONSTANTS.get(value);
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
