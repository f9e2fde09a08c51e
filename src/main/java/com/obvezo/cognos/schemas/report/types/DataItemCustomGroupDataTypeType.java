/*
 * Enum binding for a schema attribute: the text per constant is returned by value() and
 * toString(), and fromValue finds a constant from its text via CONSTANTS.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum DataItemCustomGroupDataTypeType {
;

    private final String value;

    private final static Map<String, DataItemCustomGroupDataTypeType> CONSTANTS = new HashMap<String, DataItemCustomGroupDataTypeType>();

    static {
        // Fills the map during class initialization, after all constants exist; filling it in the
        // constructor would fail because CONSTANTS is not yet set there.
        for (DataItemCustomGroupDataTypeType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private DataItemCustomGroupDataTypeType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static DataItemCustomGroupDataTypeType fromValue(String value) {
        DataItemCustomGroupDataTypeType constant = CONSTANTS.get(value);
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
