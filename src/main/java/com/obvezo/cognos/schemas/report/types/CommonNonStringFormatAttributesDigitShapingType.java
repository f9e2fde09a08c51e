/*
 * Represents a schema attribute's allowed text as enum constants; the text is kept per constant
 * and a static map indexed by it backs fromValue.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum CommonNonStringFormatAttributesDigitShapingType {
;

    private final String value;

    private final static Map<String, CommonNonStringFormatAttributesDigitShapingType> CONSTANTS = new HashMap<String, CommonNonStringFormatAttributesDigitShapingType>();

    static {
        for (CommonNonStringFormatAttributesDigitShapingType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CommonNonStringFormatAttributesDigitShapingType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Returns the constant whose value equals the argument; when none does, the
     * IllegalArgumentException carries the unmatched text so the failing input shows in the error.
     */
    public static CommonNonStringFormatAttributesDigitShapingType fromValue(String value) {
        CommonNonStringFormatAttributesDigitShapingType constant = CONSTANTS.get(value);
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
