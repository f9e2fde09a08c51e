/*
 * Defines thirteen rollup aggregation constants, from none and automatic to median, each with a
 * string form. One static map, filled once at class load, turns strings into constants through
 * fromValue. toString and value turn constants back into the same strings.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum DataItemMeasureRollupAttributesRollupAggregateType {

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
    /**
     * Shared by all lookups and written only in the static block below, so later reads see a fixed
     * set of thirteen entries.
     */
    private final static Map<String, DataItemMeasureRollupAttributesRollupAggregateType> enumConstants = new HashMap<String, DataItemMeasureRollupAttributesRollupAggregateType>();

    static {
        for (DataItemMeasureRollupAttributesRollupAggregateType c : values()) {
            enumConstants.put(c.value, c);
        }
    }

    private DataItemMeasureRollupAttributesRollupAggregateType(final String value) {
        this.value = value;
    }

    public static DataItemMeasureRollupAttributesRollupAggregateType fromValue(String value) {
        DataItemMeasureRollupAttributesRollupAggregateType constant = enumConstants.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Returns the string form instead of the constant name, e.g. COUNTDISTINCT prints as
     * "countDistinct".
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
