/*
 * Enum binding between a schema attribute's text and constants: value() and toString() produce the
 * text, and fromValue parses it through a prebuilt map.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum CommonTimeFormatAttributesClockType {
;

    private final String value;

    /**
     * Holds each constant under its value text, not its Java name, which is why fromValue and
     * valueOf accept different strings.
     */
    private final static Map<String, CommonTimeFormatAttributesClockType> CONSTANTS = new HashMap<String, CommonTimeFormatAttributesClockType>();

    static {
        for (CommonTimeFormatAttributesClockType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CommonTimeFormatAttributesClockType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static CommonTimeFormatAttributesClockType fromValue(String value) {
        CommonTimeFormatAttributesClockType constant = CONSTANTS.get(value);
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
