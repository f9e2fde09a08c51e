/*
 * Maps the four comparison tokens "greaterThan", "greaterThanEqual", "lessThan" and
 * "lessThanEqual" to enum constants and back, looking tokens up in a map built at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum FilterCompareOperatorType {

    GREATERTHAN("greaterThan"),
    GREATERTHANEQUAL("greaterThanEqual"),
    LESSTHAN("lessThan"),
    LESSTHANEQUAL("lessThanEqual");
    private final java.lang.String value;
    private final static Map<java.lang.String, FilterCompareOperatorType> enumConstants = new HashMap<java.lang.String, FilterCompareOperatorType>();

    static {
        for (FilterCompareOperatorType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private FilterCompareOperatorType(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return this.value;
    }

    public static FilterCompareOperatorType fromValue(java.lang.String value) {
        // Only whole-token matches succeed: "greaterThanEqual" gives GREATERTHANEQUAL, while a
        // prefix such as "greater" is rejected.
        FilterCompareOperatorType constant = enumConstants.get(value);
        if (constant == null) {
            // The unmatched argument is passed as the exception message.
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public void setValue(java.lang.String value) {
    }

    /**
     * Returns the token, for example "lessThan" for LESSTHAN.
     */
    public java.lang.String toString() {
        return String.valueOf(value);
    }

}
