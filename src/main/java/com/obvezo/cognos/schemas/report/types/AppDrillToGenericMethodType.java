/*
 * Converts between the uppercase text values GET and POST and two enum constants, using a map
 * filled once when the class loads for lookup and the stored text for output.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppDrillToGeneric.methodType.
 * 
 */
public enum AppDrillToGenericMethodType {

    GET("GET"),
    POST("POST");
    private final String value;
    private final static Map<String, AppDrillToGenericMethodType> CONSTANTS = new HashMap<String, AppDrillToGenericMethodType>();

    static {
        for (AppDrillToGenericMethodType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppDrillToGenericMethodType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Here the text matches the constant names, but lookup still goes through the map and stays
     * case-sensitive, so "get" throws IllegalArgumentException.
     */
    public static AppDrillToGenericMethodType fromValue(String value) {
        AppDrillToGenericMethodType constant = CONSTANTS.get(value);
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
