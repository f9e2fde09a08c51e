/*
 * Binds the attribute's text to its single constant and back, with fromValue reading from a static
 * map filled once from values().
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum DataItemDetailAttributesDetailType {
    /**
     * fromValue("automatic") returns AUTOMATIC; any other string, including "Automatic", throws
     * IllegalArgumentException carrying that string.
     */
    AUTOMATIC("automatic");

    private final String value;

    private final static Map<String, DataItemDetailAttributesDetailType> CONSTANTS = new HashMap<String, DataItemDetailAttributesDetailType>();

    static {
        for (DataItemDetailAttributesDetailType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private DataItemDetailAttributesDetailType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static DataItemDetailAttributesDetailType fromValue(String value) {
        DataItemDetailAttributesDetailType constant = CONSTANTS.get(value);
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
