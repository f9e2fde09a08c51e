/*
 * Holds the two sort directions with their XML text. A static map lets fromValue find a constant
 * from its text, and value and toString return that text.
 */
package com.qualara.search.schema.types;

import java.util.HashMap;
import java.util.Map;

public enum SortOrderType {

    ASCENDING("ascending"),
    DESCENDING("descending");
    private final String value;
    private final static Map<String, SortOrderType> enumConstants = new HashMap<String, SortOrderType>();

    static {
        // Fills the map once at class load, keyed by text.
        for (SortOrderType c: SortOrderType.values()) {
            SortOrderType.enumConstants.put(c.value, c);
        }
    }

    private SortOrderType(final String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Ignores its argument; the constants cannot be changed.
     */
    public void setValue(final String bogus) {
        return ;
    }

    /**
     * "ascending" gives ASCENDING; any other text, including "ASCENDING" or null, throws
     * IllegalArgumentException.
     */
    public static SortOrderType fromValue(final String value) {
        final SortOrderType c = SortOrderType.enumConstants.get(value);
        if (c == null) {
            throw new IllegalArgumentException(value);
        }
        return c;
    }

    /**
     * Prints the lower-case text, not the constant name.
     */
    public String toString() {
        return value;
    }

}
