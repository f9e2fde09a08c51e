/*
 * Converts between the words number, lowerCaseRoman, upperCaseRoman and range and four enum
 * constants; a map filled once at class load serves fromValue, and value and toString return the
 * stored word.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Java class for AppIteratorNumber.verticalTypeType.
 * 
 */
public enum AppIteratorNumberVerticalTypeType {

    NUMBER("number"),
    LOWERCASEROMAN("lowerCaseRoman"),
    UPPERCASEROMAN("upperCaseRoman"),
    RANGE("range");
    /**
     * The exact word returned by value and toString and used as the map key.
     */
    private final String value;
    private final static Map<String, AppIteratorNumberVerticalTypeType> CONSTANTS = new HashMap<String, AppIteratorNumberVerticalTypeType>();

    static {
        for (AppIteratorNumberVerticalTypeType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppIteratorNumberVerticalTypeType(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Case matters: "lowerCaseRoman" gives LOWERCASEROMAN, while "lowercaseroman" finds no entry
     * and throws IllegalArgumentException.
     */
    public static AppIteratorNumberVerticalTypeType fromValue(String value) {
        AppIteratorNumberVerticalTypeType constant = CONSTANTS.get(value);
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
