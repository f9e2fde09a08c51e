/*
 * Enum binding for a schema attribute's values, each constant carrying the exact text used in the
 * specification, with fromValue as the reverse lookup.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum CommonIntervalFormatAttributesShowSecondsType {
;

    private final String value;

    /**
     * Built before any fromValue call can run, because class initialization finishes the static
     * block first; a lookup therefore never sees a partly filled map.
     */
    private final static Map<String, CommonIntervalFormatAttributesShowSecondsType> CONSTANTS = new HashMap<String, CommonIntervalFormatAttributesShowSecondsType>();

    static {
        for (CommonIntervalFormatAttributesShowSecondsType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CommonIntervalFormatAttributesShowSecondsType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static CommonIntervalFormatAttributesShowSecondsType fromValue(String value) {
        CommonIntervalFormatAttributesShowSecondsType constant = CONSTANTS.get(value);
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
