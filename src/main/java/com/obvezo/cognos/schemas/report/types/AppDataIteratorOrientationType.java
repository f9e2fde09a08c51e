/*
 * Converts between the text values horizontal and vertical and two enum constants; fromValue looks
 * text up in a map filled once during class loading, while value and toString return the text.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppDataIterator.orientationType.
 * 
 */
public enum AppDataIteratorOrientationType {

    HORIZONTAL("horizontal"),
    VERTICAL("vertical");
    private final String value;
    private final static Map<String, AppDataIteratorOrientationType> CONSTANTS = new HashMap<String, AppDataIteratorOrientationType>();

    static {
        for (AppDataIteratorOrientationType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppDataIteratorOrientationType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * A call with null does not throw NullPointerException: HashMap accepts a null key lookup and
     * returns null, so the method throws IllegalArgumentException instead.
     */
    public static AppDataIteratorOrientationType fromValue(String value) {
        AppDataIteratorOrientationType constant = CONSTANTS.get(value);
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
