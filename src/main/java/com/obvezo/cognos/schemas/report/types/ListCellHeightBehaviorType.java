/*
 * Maps the attribute's text to its constant and back; value() and toString() return the text and
 * fromValue looks it up in CONSTANTS.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum ListCellHeightBehaviorType {
    /**
     * Lookup is exact: fromValue("minimal") gives MINIMAL, while "MINIMAL", the Java name, throws.
     */
    MINIMAL("minimal");

    private final String value;

    private final static Map<String, ListCellHeightBehaviorType> CONSTANTS = new HashMap<String, ListCellHeightBehaviorType>();

    static {
        for (ListCellHeightBehaviorType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private ListCellHeightBehaviorType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static ListCellHeightBehaviorType fromValue(String value) {
        ListCellHeightBehaviorType constant = CONSTANTS.get(value);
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
