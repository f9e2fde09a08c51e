/*
 * Four comparison operators, greater or less than with and without equality, each stored as a
 * camel-case string and resolved back from it through a map filled once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DsFilterCompareOperatorType {

    GREATERTHAN("greaterThan"),
    GREATERTHANEQUAL("greaterThanEqual"),
    LESSTHAN("lessThan"),
    LESSTHANEQUAL("lessThanEqual");
    private final String value;
    private final static Map<String, DsFilterCompareOperatorType> enumConstants = new HashMap<String, DsFilterCompareOperatorType>();

    static {
        for (DsFilterCompareOperatorType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DsFilterCompareOperatorType(final String value) {
        this.value = value;
    }

    /**
     * Only the four exact strings match; "greaterThanOrEqual" or "gte" throws
     * IllegalArgumentException, since nothing normalises the input.
     */
    public static DsFilterCompareOperatorType fromValue(String value) {
        DsFilterCompareOperatorType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Returns the operator string, e.g. "lessThanEqual".
     */
    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public void setValue(String value) {

    }

}
