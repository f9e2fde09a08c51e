/*
 * Binds the attribute's text to its constant in both directions through value(), toString() and
 * the map-backed fromValue.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum ListShowColumnTitlesType {
    /**
     * The text is camel case, so fromValue needs "startOfList"; the Java name STARTOFLIST throws.
     */
    STARTOFLIST("startOfList");

    private final String value;

    private final static Map<String, ListShowColumnTitlesType> CONSTANTS = new HashMap<String, ListShowColumnTitlesType>();

    static {
        for (ListShowColumnTitlesType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private ListShowColumnTitlesType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static ListShowColumnTitlesType fromValue(String value) {
        ListShowColumnTitlesType constant = CONSTANTS.get(value);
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
