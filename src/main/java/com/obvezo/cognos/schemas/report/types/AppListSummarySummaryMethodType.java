/*
 * Maps the summary method words total, minimum, maximum, average and count to five enum constants
 * and back, with a lookup map built once when the class loads.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppListSummary.summaryMethodType.
 * 
 */
public enum AppListSummarySummaryMethodType {

    TOTAL("total"),
    MINIMUM("minimum"),
    MAXIMUM("maximum"),
    AVERAGE("average"),
    COUNT("count");
    private final String value;
    private final static Map<String, AppListSummarySummaryMethodType> CONSTANTS = new HashMap<String, AppListSummarySummaryMethodType>();

    static {
        // Registration happens in this block because each constructor runs before the map field is
        // assigned, so a constant could not add itself there.
        for (AppListSummarySummaryMethodType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppListSummarySummaryMethodType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static AppListSummarySummaryMethodType fromValue(String value) {
        AppListSummarySummaryMethodType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Gives the word, e.g. "average", rather than the name AVERAGE.
     */
    @Override
    public String toString() {
        return this.value;
    }
    
    public void setValue(String value)
    {
        // constants are immutable; the argument is ignored
    }
}
