/*
 * Pairs each aggregation constant with a camel-case string and maps strings back to constants. A
 * static block fills a shared lookup map once, after all constants exist, and fromValue reads it.
 * toString returns the same string, so text produced from a constant round-trips through
 * fromValue.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DataItemDimensionalEdgeSummaryAggregateMethodType {

    AGGREGATE("aggregate"),
    TOTAL("total"),
    MINIMUM("minimum"),
    MAXIMUM("maximum"),
    AVERAGE("average"),
    COUNT("count"),
    MEDIAN("median"),
    STANDARDDEVIATION("standardDeviation"),
    VARIANCE("variance");
    private final String value;
    private final static Map<String, DataItemDimensionalEdgeSummaryAggregateMethodType> enumConstants = new HashMap<String, DataItemDimensionalEdgeSummaryAggregateMethodType>();

    static {
        for (DataItemDimensionalEdgeSummaryAggregateMethodType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DataItemDimensionalEdgeSummaryAggregateMethodType(final String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive lookup: "standardDeviation" yields STANDARDDEVIATION, but
     * "STANDARDDEVIATION", unknown text or null throws IllegalArgumentException.
     */
    public static DataItemDimensionalEdgeSummaryAggregateMethodType fromValue(String value) {
        DataItemDimensionalEdgeSummaryAggregateMethodType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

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
