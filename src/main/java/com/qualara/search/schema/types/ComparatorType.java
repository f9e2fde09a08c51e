/*
 * Lists four value comparisons, each tied to its camel-case XML text. fromValue looks the text up
 * in a static map, and toString returns it.
 */
package com.qualara.search.schema.types;

import java.util.HashMap;
import java.util.Map;

public enum ComparatorType {

    EQUAL("equal"),
    NOTEQUAL("notEqual"),
    GREATERTHAN("greaterThan"),
    LESSTHAN("lessThan");
    private final String value;
    private final static Map<String, ComparatorType> enumConstants = new HashMap<String, ComparatorType>();

    static {
        for (ComparatorType c: ComparatorType.values()) {
            // Fills the reverse map once, when the class loads.
            ComparatorType.enumConstants.put(c.value, c);
        }
    }

    private ComparatorType(final String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Does nothing; the value set at construction cannot change.
     */
    public void setValue(final String bogus) {
        return ;
    }

    /**
     * "notEqual" gives NOTEQUAL; text in any other case, unknown text or null throws
     * IllegalArgumentException.
     */
    public static ComparatorType fromValue(final String value) {
        final ComparatorType c = ComparatorType.enumConstants.get(value);
        if (c == null) {
            throw new IllegalArgumentException(value);
        }
        return c;
    }

    /**
     * Prints "lessThan" rather than LESSTHAN.
     */
    public String toString() {
        return value;
    }

}
