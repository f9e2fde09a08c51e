/*
 * Binds thirteen rollup aggregation constants to strings and resolves strings back through a map
 * built once during class initialisation. The value field is final and set only by the private
 * constructor, so each constant's string is fixed.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DataItemRollupAggregateType {

    NONE("none"),
    AUTOMATIC("automatic"),
    SUMMARIZE("summarize"),
    TOTAL("total"),
    MINIMUM("minimum"),
    MAXIMUM("maximum"),
    AVERAGE("average"),
    COUNT("count"),
    CALCULATED("calculated"),
    COUNTDISTINCT("countDistinct"),
    STANDARDDEVIATION("standardDeviation"),
    VARIANCE("variance"),
    MEDIAN("median");
    private final String value;
    private final static Map<String, DataItemRollupAggregateType> enumConstants = new HashMap<String, DataItemRollupAggregateType>();

    static {
        for (DataItemRollupAggregateType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DataItemRollupAggregateType(final String value) {
        this.value = value;
    }

    /**
     * Throws IllegalArgumentException with the rejected text as its message when no constant
     * matches, null included; "summarize" returns SUMMARIZE.
     */
    public static DataItemRollupAggregateType fromValue(String value) {
        DataItemRollupAggregateType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Makes string concatenation and String.valueOf emit the string form, e.g. "none" for NONE.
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
