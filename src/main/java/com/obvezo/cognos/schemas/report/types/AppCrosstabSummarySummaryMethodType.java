/*
 * Maps the five summary method words total, minimum, maximum, average and count to enum constants
 * and back; a lookup map filled once at class load serves fromValue, and value and toString return
 * the word.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppCrosstabSummary.summaryMethodType.
 * 
 */
public enum AppCrosstabSummarySummaryMethodType {

    TOTAL("total"),
    MINIMUM("minimum"),
    MAXIMUM("maximum"),
    AVERAGE("average"),
    COUNT("count");
    private final String value;
    private final static Map<String, AppCrosstabSummarySummaryMethodType> CONSTANTS = new HashMap<String, AppCrosstabSummarySummaryMethodType>();

    static {
        // Each constant is keyed by its word; since all five words differ, the map ends with
        // exactly five entries and no constant hides another.
        for (AppCrosstabSummarySummaryMethodType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppCrosstabSummarySummaryMethodType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static AppCrosstabSummarySummaryMethodType fromValue(String value) {
        AppCrosstabSummarySummaryMethodType constant = CONSTANTS.get(value);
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
