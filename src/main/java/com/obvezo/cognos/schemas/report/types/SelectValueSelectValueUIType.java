/*
 * Enum binding for a schema attribute: fromValue resolves text through a static map built from
 * values(), and value() or toString() return it.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum SelectValueSelectValueUIType {
;

    private final String value;

    private final static Map<String, SelectValueSelectValueUIType> CONSTANTS = new HashMap<String, SelectValueSelectValueUIType>();

    static {
        for (SelectValueSelectValueUIType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private SelectValueSelectValueUIType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Matches on the stored text only; no match, null included, raises IllegalArgumentException
     * naming the text.
     */
    public static SelectValueSelectValueUIType fromValue(String value) {
        SelectValueSelectValueUIType constant = CONSTANTS.get(value);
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
