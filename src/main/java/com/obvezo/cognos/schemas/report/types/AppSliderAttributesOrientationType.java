/*
 * Pairs the text values horizontal and vertical with two enum constants, resolving text through a
 * map filled once at class load and returning the stored text from value and toString.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppSliderAttributes.orientationType.
 * 
 */
public enum AppSliderAttributesOrientationType {

    HORIZONTAL("horizontal"),
    VERTICAL("vertical");
    private final String value;
    private final static Map<String, AppSliderAttributesOrientationType> CONSTANTS = new HashMap<String, AppSliderAttributesOrientationType>();

    static {
        // Runs after both constants exist, since enum constants are created first during class
        // initialisation, so the loop sees every constant.
        for (AppSliderAttributesOrientationType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppSliderAttributesOrientationType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static AppSliderAttributesOrientationType fromValue(String value) {
        AppSliderAttributesOrientationType constant = CONSTANTS.get(value);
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
