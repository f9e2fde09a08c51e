/*
 * Maps between a schema attribute's text form and an enum constant: value() and toString() give
 * the text, and fromValue goes back through a map that the static block fills from values().
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum CommonDateFormatAttributesDateStyleType {
;

    private final String value;

    private final static Map<String, CommonDateFormatAttributesDateStyleType> CONSTANTS = new HashMap<String, CommonDateFormatAttributesDateStyleType>();

    static {
        // The map is filled here rather than in the constructor because enum constants are built
        // before static fields such as CONSTANTS are initialized, so the map would still be null
        // inside the constructor.
        for (CommonDateFormatAttributesDateStyleType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CommonDateFormatAttributesDateStyleType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static CommonDateFormatAttributesDateStyleType fromValue(String value) {
        CommonDateFormatAttributesDateStyleType constant = CONSTANTS.get(value);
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
