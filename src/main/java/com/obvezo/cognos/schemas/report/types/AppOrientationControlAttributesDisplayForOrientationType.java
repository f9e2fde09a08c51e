/*
 * Converts between the words both, portrait and landscape and three enum constants. A map filled
 * once at class load lets fromValue resolve a word, and value and toString return it, so
 * fromValue(c.value()) returns c for each constant.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppOrientationControlAttributes.displayForOrientationType.
 * 
 */
public enum AppOrientationControlAttributesDisplayForOrientationType {

    BOTH("both"),
    PORTRAIT("portrait"),
    LANDSCAPE("landscape");
    /**
     * The word written in place of the constant name by value and toString.
     */
    private final String value;
    private final static Map<String, AppOrientationControlAttributesDisplayForOrientationType> CONSTANTS = new HashMap<String, AppOrientationControlAttributesDisplayForOrientationType>();

    static {
        for (AppOrientationControlAttributesDisplayForOrientationType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppOrientationControlAttributesDisplayForOrientationType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Lookup is exact: "landscape" gives LANDSCAPE, while "Landscape" or null throws
     * IllegalArgumentException.
     */
    public static AppOrientationControlAttributesDisplayForOrientationType fromValue(String value) {
        AppOrientationControlAttributesDisplayForOrientationType constant = CONSTANTS.get(value);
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
