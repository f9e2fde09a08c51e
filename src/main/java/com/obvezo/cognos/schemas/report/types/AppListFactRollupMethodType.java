/*
 * Maps the four rollup method words total, minimum, maximum and average to enum constants and
 * back, using a map filled once at class load for lookup by word.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppListFact.rollupMethodType.
 * 
 */
public enum AppListFactRollupMethodType {

    TOTAL("total"),
    MINIMUM("minimum"),
    MAXIMUM("maximum"),
    AVERAGE("average");
    private final String value;
    private final static Map<String, AppListFactRollupMethodType> CONSTANTS = new HashMap<String, AppListFactRollupMethodType>();

    static {
        // Registers each constant under its word once, when the class is loaded, before any call
        // to fromValue can run.
        for (AppListFactRollupMethodType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppListFactRollupMethodType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static AppListFactRollupMethodType fromValue(String value) {
        // "count", accepted by the summary method types, is not a key here and throws
        // IllegalArgumentException.
        AppListFactRollupMethodType constant = CONSTANTS.get(value);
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
