/*
 * Names the two ways search conditions can be combined, "allFields" or "anyFields". A static map
 * built from the constants turns XML text back into a constant.
 */
package com.qualara.search.schema.types;

import java.util.HashMap;
import java.util.Map;

public enum CombineType {

    ALLFIELDS("allFields"),
    ANYFIELDS("anyFields");
    private final String value;
    private final static Map<String, CombineType> enumConstants = new HashMap<String, CombineType>();

    static {
        for (CombineType c: CombineType.values()) {
            // Keys are the camel-case texts, not the constant names.
            CombineType.enumConstants.put(c.value, c);
        }
    }

    private CombineType(final String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Has no effect; kept as an empty method.
     */
    public void setValue(final String bogus) {
        return ;
    }

    /**
     * "anyFields" gives ANYFIELDS; "ANYFIELDS" or null throws IllegalArgumentException.
     */
    public static CombineType fromValue(final String value) {
        final CombineType c = CombineType.enumConstants.get(value);
        if (c == null) {
            throw new IllegalArgumentException(value);
        }
        return c;
    }

    public String toString() {
        return value;
    }

}
