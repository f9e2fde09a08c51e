/*
 * Converts between six comparison operator words, such as in, notIn and greaterThanEqual, and enum
 * constants, with a map built once at class load serving fromValue and the stored word serving
 * value and toString.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppConditionOperator.operatorType.
 * 
 */
public enum AppConditionOperatorOperatorType {

    IN("in"),
    NOTIN("notIn"),
    GREATERTHAN("greaterThan"),
    GREATERTHANEQUAL("greaterThanEqual"),
    LESSTHAN("lessThan"),
    LESSTHANEQUAL("lessThanEqual");
    private final String value;
    private final static Map<String, AppConditionOperatorOperatorType> CONSTANTS = new HashMap<String, AppConditionOperatorOperatorType>();

    static {
        for (AppConditionOperatorOperatorType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppConditionOperatorOperatorType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Text must match the camel-case word exactly: "notIn" gives NOTIN, but "notin" or "NOTIN" is
     * absent from the map and throws IllegalArgumentException.
     */
    public static AppConditionOperatorOperatorType fromValue(String value) {
        AppConditionOperatorOperatorType constant = CONSTANTS.get(value);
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
