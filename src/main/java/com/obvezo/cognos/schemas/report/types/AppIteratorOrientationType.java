/*
 * Pairs the text values horizontal and vertical with two enum constants, resolving text through a
 * map that is filled once when the class loads.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppIterator.orientationType.
 * 
 */
public enum AppIteratorOrientationType {

    HORIZONTAL("horizontal"),
    VERTICAL("vertical");
    private final String value;
    /**
     * Written only by the static block below, during class loading.
     */
    private final static Map<String, AppIteratorOrientationType> CONSTANTS = new HashMap<String, AppIteratorOrientationType>();

    static {
        for (AppIteratorOrientationType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppIteratorOrientationType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * fromValue and value are inverses: fromValue(HORIZONTAL.value()) returns HORIZONTAL, and any
     * text outside the two words throws IllegalArgumentException naming the text.
     */
    public static AppIteratorOrientationType fromValue(String value) {
        AppIteratorOrientationType constant = CONSTANTS.get(value);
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
