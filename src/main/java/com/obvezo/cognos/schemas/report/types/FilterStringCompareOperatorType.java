/*
 * Translates the four string-match tokens "contains", "beginsWith", "endsWith" and "like" into
 * enum constants and back, using a map filled once in the static block.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum FilterStringCompareOperatorType {

    CONTAINS("contains"),
    BEGINSWITH("beginsWith"),
    ENDSWITH("endsWith"),
    LIKE("like");
    private final java.lang.String value;
    private final static Map<java.lang.String, FilterStringCompareOperatorType> enumConstants = new HashMap<java.lang.String, FilterStringCompareOperatorType>();

    static {
        for (FilterStringCompareOperatorType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private FilterStringCompareOperatorType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static FilterStringCompareOperatorType fromValue(java.lang.String value) {
        // The match is on the whole token and its case, so "beginswith" or "begins" yields null
        // and reaches the exception below.
        FilterStringCompareOperatorType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public void setValue(java.lang.String value) {
    }

    /**
     * Returns the token, for example "like" for LIKE.
     */
    public java.lang.String toString() {
        return String.valueOf(value);
    }

}
