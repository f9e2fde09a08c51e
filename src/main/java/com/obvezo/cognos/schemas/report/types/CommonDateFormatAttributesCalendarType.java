/*
 * Converts two fixed capitalized strings to enum constants and back, looking strings up in a map
 * filled once at class load.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum CommonDateFormatAttributesCalendarType {
    GREGORIAN("Gregorian"),
    IMPERIAL("Imperial");
    private final String value;
    /**
     * These keys start with a capital letter, so "Gregorian" resolves to GREGORIAN but "gregorian"
     * does not.
     */
    private final static Map<String, CommonDateFormatAttributesCalendarType> enumConstants = new HashMap<String, CommonDateFormatAttributesCalendarType>();

    static {
        CommonDateFormatAttributesCalendarType[] enumTypes = CommonDateFormatAttributesCalendarType.values();
        for (CommonDateFormatAttributesCalendarType v : enumTypes) {
            // This is kept out of the constructor because an enum constructor may not refer to
            // this static map.
            enumConstants.put(v.value, v);
        }
    }

    private CommonDateFormatAttributesCalendarType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static CommonDateFormatAttributesCalendarType fromValue(String v) {
        CommonDateFormatAttributesCalendarType constant = enumConstants.get(v);
        if (constant == null) {
            // Null or any other spelling throws IllegalArgumentException, with that input as its
            // message.
            throw new IllegalArgumentException(v);
        }
        else {
            return constant;
        }
    }

    public void setValue(String value) {
        // no-op: the value of a constant is fixed
    }

    @Override
    public String toString() {
        return value;
    }

}
