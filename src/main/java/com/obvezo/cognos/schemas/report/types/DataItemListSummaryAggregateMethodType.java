/*
 * Lists eleven aggregation methods, including calculated and countDistinct, each tied to a fixed
 * string. Constants are built first, then the static block copies each one into a string-keyed map
 * that fromValue consults. toString and value both return the string.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DataItemListSummaryAggregateMethodType {

    AGGREGATE("aggregate"),
    TOTAL("total"),
    MINIMUM("minimum"),
    MAXIMUM("maximum"),
    AVERAGE("average"),
    COUNT("count"),
    CALCULATED("calculated"),
    COUNTDISTINCT("countDistinct"),
    MEDIAN("median"),
    STANDARDDEVIATION("standardDeviation"),
    VARIANCE("variance");
    private final String value;
    private final static Map<String, DataItemListSummaryAggregateMethodType> enumConstants = new HashMap<String, DataItemListSummaryAggregateMethodType>();

    static {
        for (DataItemListSummaryAggregateMethodType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DataItemListSummaryAggregateMethodType(final String value) {
        this.value = value;
    }

    public static DataItemListSummaryAggregateMethodType fromValue(String value) {
        DataItemListSummaryAggregateMethodType constant = enumConstants.get(value);
        // For example "countDistinct" resolves, but "countdistinct" throws, because matching is
        // exact.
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
