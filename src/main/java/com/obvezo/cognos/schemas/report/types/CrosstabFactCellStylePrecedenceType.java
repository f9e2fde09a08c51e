/*
 * Maps the attribute's text to its one constant and back; fromValue looks the text up in a map
 * filled from values() at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum CrosstabFactCellStylePrecedenceType {
    /**
     * value() returns "rows", and fromValue("rows") returns ROWS, while "ROWS" or "Rows" throw
     * IllegalArgumentException because the lookup is case-sensitive.
     */
    ROWS("rows");

    private final String value;

    private final static Map<String, CrosstabFactCellStylePrecedenceType> CONSTANTS = new HashMap<String, CrosstabFactCellStylePrecedenceType>();

    static {
        for (CrosstabFactCellStylePrecedenceType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CrosstabFactCellStylePrecedenceType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static CrosstabFactCellStylePrecedenceType fromValue(String value) {
        CrosstabFactCellStylePrecedenceType constant = CONSTANTS.get(value);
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
