/*
 * Converts between the text values horizontal and vertical and two enum constants, using a map
 * built once at class load for text-to-constant lookup and the stored text for the reverse.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppButtonBarAttributes.orientationType.
 * 
 */
public enum AppButtonBarAttributesOrientationType {

    HORIZONTAL("horizontal"),
    VERTICAL("vertical");
    private final String value;
    private final static Map<String, AppButtonBarAttributesOrientationType> CONSTANTS = new HashMap<String, AppButtonBarAttributesOrientationType>();

    static {
        // The map is filled in this static block, not in the constructor, because the enum
        // constants are created before the map field is initialised.
        for (AppButtonBarAttributesOrientationType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppButtonBarAttributesOrientationType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static AppButtonBarAttributesOrientationType fromValue(String value) {
        AppButtonBarAttributesOrientationType constant = CONSTANTS.get(value);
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
