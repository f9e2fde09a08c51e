/*
 * Lists seven page-number styles, each bound to a camel-case string, and converts both ways:
 * value() or toString() gives the string, and fromValue looks it up in a static map.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum PageNumberHorizontalTypeType {

    NONE("none"),
    NUMBER("number"),
    LOWERCASELETTER("lowerCaseLetter"),
    UPPERCASELETTER("upperCaseLetter"),
    RANGE("range"),
    UPPERCASEROMAN("upperCaseRoman"),
    LOWERCASEROMAN("lowerCaseRoman");
    private final String value;
    private final static Map<String, PageNumberHorizontalTypeType> enumConstants = new HashMap<String, PageNumberHorizontalTypeType>();
    public void setValue(String value){ }

    static {
        for (PageNumberHorizontalTypeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private PageNumberHorizontalTypeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static PageNumberHorizontalTypeType fromValue(String value) {
        PageNumberHorizontalTypeType constant = enumConstants.get(value);
        // Keys keep their exact case, so "lowerCaseRoman" returns LOWERCASEROMAN while
        // "lowercaseroman" or null throws IllegalArgumentException.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
