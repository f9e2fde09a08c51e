/*
 * Binds a schema attribute's text values to enum constants and back, through value(), toString()
 * and the map-backed fromValue.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum CommonTimeFormatAttributesTimeStyleType {
;

    private final String value;

    private final static Map<String, CommonTimeFormatAttributesTimeStyleType> CONSTANTS = new HashMap<String, CommonTimeFormatAttributesTimeStyleType>();

    static {
        // Walks every declared constant once at class load; a constant added later to the list is
        // picked up here with no other change needed.
        for (CommonTimeFormatAttributesTimeStyleType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CommonTimeFormatAttributesTimeStyleType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static CommonTimeFormatAttributesTimeStyleType fromValue(String value) {
        CommonTimeFormatAttributesTimeStyleType constant = CONSTANTS.get(value);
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
