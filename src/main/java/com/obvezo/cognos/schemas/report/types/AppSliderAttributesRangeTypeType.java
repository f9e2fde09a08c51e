/*
 * Converts between the words none, min, max and range and four enum constants; fromValue reads a
 * map built once at class load, and value and toString return the word.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppSliderAttributes.rangeTypeType.
 * 
 */
public enum AppSliderAttributesRangeTypeType {

    NONE("none"),
    MIN("min"),
    MAX("max"),
    RANGE("range");
    private final String value;
    private final static Map<String, AppSliderAttributesRangeTypeType> CONSTANTS = new HashMap<String, AppSliderAttributesRangeTypeType>();

    static {
        for (AppSliderAttributesRangeTypeType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppSliderAttributesRangeTypeType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static AppSliderAttributesRangeTypeType fromValue(String value) {
        // "range" gives RANGE and "none" gives NONE; any other text, including differently cased
        // forms, throws IllegalArgumentException rather than returning null.
        AppSliderAttributesRangeTypeType constant = CONSTANTS.get(value);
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
