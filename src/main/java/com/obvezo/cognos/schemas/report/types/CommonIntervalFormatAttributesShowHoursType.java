/*
 * Holds a schema attribute's permitted values as enum constants; value() and toString() write the
 * text, fromValue reads it back via the CONSTANTS map.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum CommonIntervalFormatAttributesShowHoursType {
;

    private final String value;

    /**
     * Static and shared by all callers; it is written only during class initialization, so later
     * fromValue calls only read it.
     */
    private final static Map<String, CommonIntervalFormatAttributesShowHoursType> CONSTANTS = new HashMap<String, CommonIntervalFormatAttributesShowHoursType>();

    static {
        for (CommonIntervalFormatAttributesShowHoursType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CommonIntervalFormatAttributesShowHoursType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static CommonIntervalFormatAttributesShowHoursType fromValue(String value) {
        CommonIntervalFormatAttributesShowHoursType constant = CONSTANTS.get(value);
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
