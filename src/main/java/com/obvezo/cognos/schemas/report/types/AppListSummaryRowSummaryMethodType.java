/*
 * Converts between the five summary method words total, minimum, maximum, average and count and
 * enum constants; fromValue reads a map filled once at class load, and value and toString return
 * the word.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppListSummaryRow.summaryMethodType.
 * 
 */
public enum AppListSummaryRowSummaryMethodType {

    TOTAL("total"),
    MINIMUM("minimum"),
    MAXIMUM("maximum"),
    AVERAGE("average"),
    COUNT("count");
    private final String value;
    private final static Map<String, AppListSummaryRowSummaryMethodType> CONSTANTS = new HashMap<String, AppListSummaryRowSummaryMethodType>();

    static {
        for (AppListSummaryRowSummaryMethodType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppListSummaryRowSummaryMethodType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static AppListSummaryRowSummaryMethodType fromValue(String value) {
        // "count" gives COUNT; an empty string or "Total" is not a key, so the lookup yields null
        // and IllegalArgumentException is thrown with that text.
        AppListSummaryRowSummaryMethodType constant = CONSTANTS.get(value);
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
    
    public void setValue(String value)
    {
        // constants are immutable; the argument is ignored
    }
}
