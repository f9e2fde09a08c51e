/*
 * Enum for a schema attribute's values: the text is held per constant, and fromValue maps text
 * back to a constant through a static HashMap.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum CommonDateFormatAttributesShowYearsType {
;

    private final String value;

    private final static Map<String, CommonDateFormatAttributesShowYearsType> CONSTANTS = new HashMap<String, CommonDateFormatAttributesShowYearsType>();

    static {
        for (CommonDateFormatAttributesShowYearsType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CommonDateFormatAttributesShowYearsType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static CommonDateFormatAttributesShowYearsType fromValue(String value) {
        CommonDateFormatAttributesShowYearsType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Returns the schema text rather than the constant name, so string concatenation and logging
     * show the form that fromValue accepts.
     */
    @Override
    public String toString() {
        return this.value;
    }
}
