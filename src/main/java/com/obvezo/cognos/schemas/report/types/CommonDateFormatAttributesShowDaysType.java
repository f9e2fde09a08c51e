/*
 * Enum binding for a schema attribute: each constant keeps its text in value, which toString and
 * value() return and fromValue resolves back through CONSTANTS.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum CommonDateFormatAttributesShowDaysType {
;

    private final String value;

    /**
     * Keyed by each constant's value string; a constant added with a value already present would
     * replace the earlier one here, and fromValue would then return only the later constant.
     */
    private final static Map<String, CommonDateFormatAttributesShowDaysType> CONSTANTS = new HashMap<String, CommonDateFormatAttributesShowDaysType>();

    static {
        for (CommonDateFormatAttributesShowDaysType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CommonDateFormatAttributesShowDaysType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static CommonDateFormatAttributesShowDaysType fromValue(String value) {
        CommonDateFormatAttributesShowDaysType constant = CONSTANTS.get(value);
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
