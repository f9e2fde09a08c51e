/*
 * Enum binding for a schema attribute: fromValue turns the attribute's text into a constant
 * through a static map, and value() or toString() turn a constant back into text.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum CommonIntervalFormatAttributesShowMillisecondsType {
;

    private final String value;

    private final static Map<String, CommonIntervalFormatAttributesShowMillisecondsType> CONSTANTS = new HashMap<String, CommonIntervalFormatAttributesShowMillisecondsType>();

    static {
        for (CommonIntervalFormatAttributesShowMillisecondsType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CommonIntervalFormatAttributesShowMillisecondsType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * This differs from the built-in valueOf, which matches the constant's Java name; here the
     * match is against the stored text, and a miss throws IllegalArgumentException naming the
     * text.
     */
    public static CommonIntervalFormatAttributesShowMillisecondsType fromValue(String value) {
        CommonIntervalFormatAttributesShowMillisecondsType constant = CONSTANTS.get(value);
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
