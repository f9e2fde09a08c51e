/*
 * Enum binding for one attribute value: value() and toString() give its text and fromValue maps
 * that text back through a static map.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum CustomControlUiTypeType {
    /**
     * The text keeps its mixed case: fromValue("withoutEventPropagation") returns this constant,
     * whereas the Java name WITHOUTEVENTPROPAGATION is not accepted.
     */
    WITHOUTEVENTPROPAGATION("withoutEventPropagation");

    private final String value;

    private final static Map<String, CustomControlUiTypeType> CONSTANTS = new HashMap<String, CustomControlUiTypeType>();

    static {
        for (CustomControlUiTypeType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CustomControlUiTypeType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static CustomControlUiTypeType fromValue(String value) {
        CustomControlUiTypeType constant = CONSTANTS.get(value);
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
