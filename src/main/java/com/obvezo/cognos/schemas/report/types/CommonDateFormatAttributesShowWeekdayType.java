/*
 * Schema attribute values as enum constants, with text-to-constant lookup done by fromValue
 * against a map built once when the class initializes.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum CommonDateFormatAttributesShowWeekdayType {
;

    private final String value;

    private final static Map<String, CommonDateFormatAttributesShowWeekdayType> CONSTANTS = new HashMap<String, CommonDateFormatAttributesShowWeekdayType>();

    static {
        for (CommonDateFormatAttributesShowWeekdayType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    /**
     * Only the enum's own constant declarations can call this constructor; each stores its text
     * once, and the static block then indexes the constants by that text.
     */
    private CommonDateFormatAttributesShowWeekdayType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static CommonDateFormatAttributesShowWeekdayType fromValue(String value) {
        CommonDateFormatAttributesShowWeekdayType constant = CONSTANTS.get(value);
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
