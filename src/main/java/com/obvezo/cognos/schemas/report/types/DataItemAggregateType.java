/*
 * Lists the aggregation choices as enum constants, each tied to the exact text written in a
 * specification; fromValue maps text to constant through a map built from values().
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public enum DataItemAggregateType {
    NONE("none"),
    AUTOMATIC("automatic"),
    SUMMARIZE("summarize"),
    TOTAL("total"),
    MINIMUM("minimum"),
    MAXIMUM("maximum"),
    AVERAGE("average"),
    COUNT("count"),
    CALCULATED("calculated"),
    /**
     * Constants keep camel-case text: fromValue("countDistinct") returns COUNTDISTINCT, but
     * "countdistinct" or "COUNTDISTINCT" throw IllegalArgumentException.
     */
    COUNTDISTINCT("countDistinct"),
    STANDARDDEVIATION("standardDeviation"),
    VARIANCE("variance"),
    MEDIAN("median");

    private final String value;

    private final static Map<String, DataItemAggregateType> CONSTANTS = new HashMap<String, DataItemAggregateType>();

    static {
        for (DataItemAggregateType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private DataItemAggregateType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * A single HashMap lookup over all thirteen texts; a miss, null included, throws with the text
     * as message.
     */
    public static DataItemAggregateType fromValue(String value) {
        DataItemAggregateType constant = CONSTANTS.get(value);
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
}
