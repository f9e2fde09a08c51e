/*
 * Converts the tokens "yes" and "dataSource" into enum constants and back. A static map built once
 * at class load serves fromValue.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum FilterStringCompareCaseInsensitiveType {

    YES("yes"),
    /**
     * No constant is declared for any other token, so input such as "no" fails in fromValue.
     */
    DATASOURCE("dataSource");
    private final java.lang.String value;
    private final static Map<java.lang.String, FilterStringCompareCaseInsensitiveType> enumConstants = new HashMap<java.lang.String, FilterStringCompareCaseInsensitiveType>();

    static {
        for (FilterStringCompareCaseInsensitiveType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private FilterStringCompareCaseInsensitiveType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static FilterStringCompareCaseInsensitiveType fromValue(java.lang.String value) {
        // Lookup is exact: "datasource" in lower case returns null here.
        FilterStringCompareCaseInsensitiveType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public void setValue(java.lang.String value) {
    }

    /**
     * Returns the token rather than the constant name, so DATASOURCE prints "dataSource".
     */
    public java.lang.String toString() {
        return String.valueOf(value);
    }

}
