/*
 * Converts between the text values none, first and last and three enum constants; a map filled
 * once at class load lets fromValue find a constant by its text, and value or toString gives the
 * text back.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppAutoSelectAttributes.autoSelectType.
 * 
 */
public enum AppAutoSelectAttributesAutoSelectType {

    NONE("none"),
    FIRST("first"),
    LAST("last");
    private final String value;
    private final static Map<String, AppAutoSelectAttributesAutoSelectType> CONSTANTS = new HashMap<String, AppAutoSelectAttributesAutoSelectType>();

    static {
        for (AppAutoSelectAttributesAutoSelectType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppAutoSelectAttributesAutoSelectType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Lookup is exact and case-sensitive, so "first" yields FIRST, while "First", an unlisted word
     * or null finds no entry and throws IllegalArgumentException carrying that input.
     */
    public static AppAutoSelectAttributesAutoSelectType fromValue(String value) {
        AppAutoSelectAttributesAutoSelectType constant = CONSTANTS.get(value);
        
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
