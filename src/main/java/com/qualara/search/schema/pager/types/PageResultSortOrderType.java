/*
 * Represents the two sort directions with their XML text. A map filled once in a static block
 * gives fromValue a reverse lookup from text to constant, and value and toString return that text.
 */
package com.qualara.search.schema.pager.types;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumerated type for the sort directions.
 */
public enum PageResultSortOrderType {

    /**
     * Ascending
     */
    ASCENDING("ascending"),

    /**
     * Descending
     */
    DESCENDING("descending");
    private final String value;
    private final static Map<String, PageResultSortOrderType> enumConstants = new HashMap<String, PageResultSortOrderType>();

    static {
        // Runs after both constants are built, so each text maps to its constant.
        for (PageResultSortOrderType c: PageResultSortOrderType.values()) {
            PageResultSortOrderType.enumConstants.put(c.value, c);
        }
    }

    private PageResultSortOrderType(final String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Ignores its argument; the constants stay fixed.
     */
    public void setValue(final String bogus) {
        return ;
    }

    /**
     * "descending" gives DESCENDING; "Descending", unknown text or null throws
     * IllegalArgumentException.
     */
    public static PageResultSortOrderType fromValue(final String value) {
        final PageResultSortOrderType c = PageResultSortOrderType.enumConstants.get(value);
        if (c == null) {
            throw new IllegalArgumentException(value);
        }
        return c;
    }

    /**
     * Yields "ascending" rather than the constant's name.
     */
    public String toString() {
        return value;
    }

}
