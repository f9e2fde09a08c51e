/*
 * Converts between two calendar constants and the capitalised strings "Gregorian" and "Imperial",
 * using a static map filled at class load for reverse lookup.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum PromptDateAttributesCalendarType {

    GREGORIAN("Gregorian"),
    IMPERIAL("Imperial");
    private final String value;
    private final static Map<String, PromptDateAttributesCalendarType> enumConstants;

    static {
        // The two strings differ, so both constants get their own entry in the map.
        enumConstants = new HashMap<String, PromptDateAttributesCalendarType>();
        for (PromptDateAttributesCalendarType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    PromptDateAttributesCalendarType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static PromptDateAttributesCalendarType fromValue(String v) {
        // Keys keep their capital letter, so fromValue("Gregorian") succeeds but
        // fromValue("gregorian") finds nothing and throws IllegalArgumentException.
        PromptDateAttributesCalendarType c = enumConstants.get(v);
        if (c!=null) return c; else throw new IllegalArgumentException(v);
    }

    public void setValue(String s) {
        // value is fixed per constant
    }

    @Override
    public String toString() {
        return this.value;
    }
}
