/*
 * Holds nine summary aggregation constants, each bound to a string, with lookup in both
 * directions. The lookup map is filled once when the class loads and is only read afterwards.
 * fromValue reverses what toString and value produce.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DataItemEdgeSummaryAggregateMethodType {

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
    /**
     * Keyed by the string values rather than by name(), so "median" is a key but "MEDIAN" is not.
     */
    private final static Map<String, DataItemEdgeSummaryAggregateMethodType> enumConstants = new HashMap<String, DataItemEdgeSummaryAggregateMethodType>();

    static {
        for (DataItemEdgeSummaryAggregateMethodType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DataItemEdgeSummaryAggregateMethodType(final String value) {
        this.value = value;
    }

    public static DataItemEdgeSummaryAggregateMethodType fromValue(String value) {
        // A null or unmatched argument gets null from the map and is turned into an
        // IllegalArgumentException.
        DataItemEdgeSummaryAggregateMethodType constant = enumConstants.get(value);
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
