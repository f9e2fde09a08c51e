/*
 * Lists the kinds of content a column can hold, each paired with its lower-case XML text. A static
 * map built from values() lets fromValue turn that text back into a constant, and value and
 * toString give the text.
 */
package com.qualara.search.schema.pager.types;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum types of what kind of Contents each column can have
 */
public enum ColumnTypeColTypeType {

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
    /**
     * This map must be declared before the static block below, because the block fills it after
     * the constants exist.
     */
    private final static Map<String, ColumnTypeColTypeType> enumConstants = new HashMap<String, ColumnTypeColTypeType>();

    static {
        for (ColumnTypeColTypeType c: ColumnTypeColTypeType.values()) {
            ColumnTypeColTypeType.enumConstants.put(c.value, c);
        }
    }

    private ColumnTypeColTypeType(final String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Does nothing; a constant's text cannot be changed.
     */
    public void setValue(final String bogus) {
        return ;
    }

    /**
     * The lookup is exact and case-sensitive: "stamp" gives STAMP, but "STAMP", unknown text or
     * null throws IllegalArgumentException.
     */
    public static ColumnTypeColTypeType fromValue(final String value) {
        final ColumnTypeColTypeType c = ColumnTypeColTypeType.enumConstants.get(value);
        if (c == null) {
            throw new IllegalArgumentException(value);
        }
        return c;
    }

    /**
     * Returns the XML text, so concatenating NUMBER yields "number".
     */
    public String toString() {
        return value;
    }

}
