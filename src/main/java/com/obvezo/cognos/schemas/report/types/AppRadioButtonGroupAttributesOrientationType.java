/*
 * Pairs the text values horizontal and vertical with two enum constants; a map populated once at
 * class load backs fromValue, and the stored text backs value and toString.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppRadioButtonGroupAttributes.orientationType.
 * 
 */
public enum AppRadioButtonGroupAttributesOrientationType {

    HORIZONTAL("horizontal"),
    VERTICAL("vertical");
    private final String value;
    /**
     * Keyed by the text form; written only by the static block below.
     */
    private final static Map<String, AppRadioButtonGroupAttributesOrientationType> CONSTANTS = new HashMap<String, AppRadioButtonGroupAttributesOrientationType>();

    static {
        for (AppRadioButtonGroupAttributesOrientationType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppRadioButtonGroupAttributesOrientationType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Only the two exact lowercase words resolve; "HORIZONTAL", the constant's own name, is not a
     * key and throws IllegalArgumentException.
     */
    public static AppRadioButtonGroupAttributesOrientationType fromValue(String value) {
        AppRadioButtonGroupAttributesOrientationType constant = CONSTANTS.get(value);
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
