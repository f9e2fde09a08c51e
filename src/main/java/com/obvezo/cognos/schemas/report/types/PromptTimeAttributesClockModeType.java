/*
 * Maps the clock-mode constants STATIC and LIVE to "static" and "live" and back. value() and
 * toString() both return the string, and fromValue() resolves it through a static map.
 */
package com.obvezo.cognos.schemas.report.types;

import java.util.HashMap;
import java.util.Map;

public enum PromptTimeAttributesClockModeType {

    STATIC("static"),
    LIVE("live");
    private final String value;
    private final static Map<String, PromptTimeAttributesClockModeType> enumConstants;

    static {
        enumConstants = new HashMap<String, PromptTimeAttributesClockModeType>();
        for (PromptTimeAttributesClockModeType c: values()) {
            enumConstants.put(c.value, c);
        }
    }

    PromptTimeAttributesClockModeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static PromptTimeAttributesClockModeType fromValue(String v) {
        PromptTimeAttributesClockModeType c = enumConstants.get(v);
        // An unmatched key, including null since HashMap accepts a null lookup, yields null here
        // and so an IllegalArgumentException carrying the input.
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
