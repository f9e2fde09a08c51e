/*
 * Converts the two summary-filter display constants NONE and ALL to and from "none" and "all",
 * with reverse lookup through a static map keyed by those strings.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum QueryFilterBlockSummaryFilterDisplayType {

    NONE("none"),
    ALL("all");
    private final String value;
    private final static Map<String, QueryFilterBlockSummaryFilterDisplayType> enumConstants;

    static {
        enumConstants = new HashMap<String, QueryFilterBlockSummaryFilterDisplayType>();
        for (QueryFilterBlockSummaryFilterDisplayType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    QueryFilterBlockSummaryFilterDisplayType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static QueryFilterBlockSummaryFilterDisplayType fromValue(String v) {
        QueryFilterBlockSummaryFilterDisplayType c = enumConstants.get(v);
        // Only the two exact lower-case keys resolve; "None" or null throws
        // IllegalArgumentException.
        if (c!=null) return c; else throw new IllegalArgumentException(v);
    }

    public void setValue(String s) {
        // value is fixed per constant
    }

    @Override
    public String toString() {
        // Returns "all" for ALL, so printing a constant writes the schema form.
        return this.value;
    }
}
