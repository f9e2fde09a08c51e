/*
 * Holds four page-number styles with their string forms. It converts a constant to a string
 * through value() or toString(), and a string to a constant through fromValue.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum PageNumberVerticalTypeType {

    NUMBER("number"),
    LOWERCASEROMAN("lowerCaseRoman"),
    UPPERCASEROMAN("upperCaseRoman"),
    RANGE("range");
    private final String value;
    private final static Map<String, PageNumberVerticalTypeType> enumConstants = new HashMap<String, PageNumberVerticalTypeType>();
    public void setValue(String value){ }

    static {
        for (PageNumberVerticalTypeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    private PageNumberVerticalTypeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String value() {
        return this.value;
    }

    public static PageNumberVerticalTypeType fromValue(String value) {
        PageNumberVerticalTypeType constant = enumConstants.get(value);
        // A style present only in the horizontal set, such as "upperCaseLetter", is not a key here
        // and throws IllegalArgumentException.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
