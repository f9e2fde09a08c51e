/*
 * Maps a schema attribute's text to enum constants and back; the CONSTANTS map, filled once from
 * values(), serves every fromValue call.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum CommonIntervalFormatAttributesShowMinutesType {
;

    private final String value;

    private final static Map<String, CommonIntervalFormatAttributesShowMinutesType> CONSTANTS = new HashMap<String, CommonIntervalFormatAttributesShowMinutesType>();

    static {
        for (CommonIntervalFormatAttributesShowMinutesType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CommonIntervalFormatAttributesShowMinutesType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * The argument must equal a constant's text exactly, character for character; anything else,
     * null included, raises IllegalArgumentException rather than returning a default.
     */
    public static CommonIntervalFormatAttributesShowMinutesType fromValue(String value) {
        CommonIntervalFormatAttributesShowMinutesType constant = CONSTANTS.get(value);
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
