/*
 * Maps the tick words none, noLabels, percent and values to four enum constants and back, using a
 * map populated once when the class loads.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppSliderAttributes.tickTypeType.
 * 
 */
public enum AppSliderAttributesTickTypeType {

    NONE("none"),
    NOLABELS("noLabels"),
    PERCENT("percent"),
    VALUES("values");
    private final String value;
    private final static Map<String, AppSliderAttributesTickTypeType> CONSTANTS = new HashMap<String, AppSliderAttributesTickTypeType>();

    static {
        for (AppSliderAttributesTickTypeType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppSliderAttributesTickTypeType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static AppSliderAttributesTickTypeType fromValue(String value) {
        // Case-sensitive: "noLabels" gives NOLABELS, but "nolabels" finds nothing and throws
        // IllegalArgumentException.
        AppSliderAttributesTickTypeType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Returns the word, e.g. "noLabels", not the constant name, so the output can be fed back to
     * fromValue.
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
