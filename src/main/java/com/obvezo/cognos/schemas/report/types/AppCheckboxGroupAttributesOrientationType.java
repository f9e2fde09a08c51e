/*
 * Pairs the text values horizontal and vertical with two enum constants; fromValue resolves text
 * through a map populated once when the class loads, and value or toString hands the text back
 * unchanged.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppCheckboxGroupAttributes.orientationType.
 * 
 */
public enum AppCheckboxGroupAttributesOrientationType {

    HORIZONTAL("horizontal"),
    VERTICAL("vertical");
    private final String value;
    private final static Map<String, AppCheckboxGroupAttributesOrientationType> CONSTANTS = new HashMap<String, AppCheckboxGroupAttributesOrientationType>();

    static {
        for (AppCheckboxGroupAttributesOrientationType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppCheckboxGroupAttributesOrientationType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Unknown or differently cased text such as "Horizontal" throws IllegalArgumentException.
     */
    public static AppCheckboxGroupAttributesOrientationType fromValue(String value) {
        AppCheckboxGroupAttributesOrientationType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Returns the stored text, not the constant name, so VERTICAL prints as "vertical" wherever it
     * is concatenated or logged.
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
