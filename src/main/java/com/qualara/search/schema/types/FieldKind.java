/*
 * Names the content kinds a field can have: string, stamp or number. A static map lets fromValue
 * map that text back to a constant, and value and toString return it.
 */
package com.qualara.search.schema.types;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum types of what kind of Contents each column can have
 */
public enum FieldKind {

    /**
     * strings
     */
    STRING("string"),
    /**
     * stamp
     */
    STAMP("stamp"),
    /**
     * number
     */
    NUMBER("number");
    private final String value;
    private final static Map<String, FieldKind> enumConstants = new HashMap<String, FieldKind>();

    static {
        for (FieldKind c: FieldKind.values()) {
            // Each text is unique, so every constant ends up in the map and none replaces another.
            FieldKind.enumConstants.put(c.value, c);
        }
    }

    private FieldKind(final String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Accepts and discards the argument; constants are immutable.
     */
    public void setValue(final String bogus) {
        return ;
    }

    /**
     * Matching is exact: "number" gives NUMBER, while " number", "Number" or null throws
     * IllegalArgumentException.
     */
    public static FieldKind fromValue(final String value) {
        final FieldKind c = FieldKind.enumConstants.get(value);
        if (c == null) {
            throw new IllegalArgumentException(value);
        }
        return c;
    }

    /**
     * Returns the lower-case text used in XML.
     */
    public String toString() {
        return value;
    }

}
